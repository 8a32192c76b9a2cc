package mc.umlp.cd.example;

import interfaces2.helper.Qualifier;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.loaders.FileModelloader;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.QualifiedEntryFactory;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.Resolver;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.ast.ModelRoot;
import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.helper.IndentPrinter;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd._symtab.CDCardCheckerVisitor;
import mc.umlp.cd.codegen.CDAssociationCalculator;
import mc.umlp.cd.codegen.CDCompositionalClassCalculator;
import mc.umlp.cd.codegen.CDCompositionalMethodCalculator;
import mc.umlp.cd.codegen.CDDefaultConstructorCalculator;
import mc.umlp.cd.codegen.CDGetterSetterCalculator;
import mc.umlp.cd.codegen.CDInstrumentationCalculator;
import mc.umlp.cd.codegen.CDSearchMethodCalculator;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.cd.ets.check.CDCheckVisitor;
import mc.umlp.cd.ets.check.CDDefaultContextConditionCreator;
import mc.umlp.cd.ets.deserializers.CDAssociationEntryDeserializer;
import mc.umlp.cd.ets.deserializers.CDFieldEntryDeserializer;
import mc.umlp.cd.ets.deserializers.CDInterfaceExtender;
import mc.umlp.cd.ets.deserializers.CDMethodEntryDeserializer;
import mc.umlp.cd.ets.deserializers.CDTypeEntryDeserializer;
import mc.umlp.cd.ets.entries.CDBasicTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.cd.ets.resolvers.CDMethodResolver;
import mc.umlp.cd.ets.resolvers.CDTypeResolver;
import mc.umlp.cd.ets.visitors.CDVisitor;
import mc.umlp.cd.ets.workflows.CDSerializer;

/**
 * Runs the class diagram component over every .cd file under a model folder (the first argument,
 * else example/models; model a.b.M in a/b/M.cd), doing the framework's part: it parses each
 * compilation unit with CDParser's root rule, runs CDCardCheckerVisitor over the AST with the
 * framework's visitor runner, and prints what the diagram holds, or the errors met. Then it builds
 * the diagram's symbol table with CDVisitor, which the framework qualifies, checks the diagram
 * with CDCheckVisitor and the conditions of CDDefaultContextConditionCreator under its default
 * configuration, prints the problems reported (level, line:column, message, error code), and
 * writes the interface that CDSerializer gives into the output folder (the second argument, else
 * target/interfaces), as a/b/M.cdsym. A diagram that uses types of a diagram
 * processed before it loads them from that diagram's interface.
 */
public class CDExample {

  public static void main(String[] args) throws IOException {
    Path models = Paths.get(args.length > 0 ? args[0] : "example/models");
    Path interfaces = Paths.get(args.length > 1 ? args[1] : "target/interfaces");
    Resolver resolver = createResolver(models, interfaces);
    List<Path> files;
    try (Stream<Path> walk = Files.walk(models)) {
      files = walk.filter(f -> f.toString().endsWith(".cd")).sorted().collect(Collectors.toList());
    }
    for (Path file : files) {
      System.out.println(file + ":");
      List<String> errors = new ArrayList<String>();
      ASTMCCompilationUnit unit = parse(file, errors);
      if (errors.isEmpty()) {
        ConcreteVisitor.run(new CDCardCheckerVisitor(errors::add), unit);
      }
      if (errors.isEmpty()) {
        print(unit.getCDDefinition());
        List<String> problems = new ArrayList<String>();
        unit.set_root(new ModelRoot(file.toString(), problems::add));
        CDVisitor visitor = new CDVisitor();
        visitor.run(unit, CD_ETSConstants.RESPONSIBLE_CLASSES, resolver);
        boolean built = problems.isEmpty();
        new CDCheckVisitor().run(unit, CDDefaultContextConditionCreator.createConditions(),
            CDDefaultContextConditionCreator.createDefaultConfig());
        for (String problem : problems) {
          System.out.println("  problem: " + problem);
        }
        CDSerializer serializer = new CDSerializer();
        serializer.serialize(visitor.getNameSpaceFor(unit.getCDDefinition()));
        System.out.println("  interface: " + write(unit.getCDDefinition(), serializer, interfaces));
        if (built) {
          calculate(unit);
        }
      }
      for (String error : errors) {
        System.out.println("  error: " + error);
      }
    }
  }

  /**
   * The framework's set-up of the component: CDInterfaceExtender extends the interface parser,
   * CDTypeEntryCreator creates the qualified type entries read from interfaces, and the resolver,
   * with the resolver clients, loads with the CD deserializers the interfaces of the models in the
   * model folder from the interface folder.
   */
  public static Resolver createResolver(Path models, Path interfaces) {
    InterfaceLoader.addParserExtender("CD", new CDInterfaceExtender());
    QualifiedEntryFactory.getInstance().addCreator(CDTypeEntryCreator.getInstance());
    Resolver resolver = new Resolver(new FileModelloader(models.toFile(), ".cd", interfaces.toFile(), ".cdsym"),
        Arrays.<STEntryDeserializer> asList(new CDTypeEntryDeserializer(), new CDFieldEntryDeserializer(),
            new CDMethodEntryDeserializer(), new CDAssociationEntryDeserializer()),
        new Qualifier(models.toFile(), ".cd"));
    resolver.addClient(new CDTypeResolver());
    resolver.addClient(new CDMethodResolver());
    return resolver;
  }

  /**
   * Runs the calculators of code generation as a generator's templates would, for the diagram's
   * classes and interfaces and their attributes, methods and associations, and prints per
   * calculator the values it set, or that it suppresses its template.
   */
  private static void calculate(ASTMCCompilationUnit unit) {
    CDCompositionalClassCalculator compositionalClass = new CDCompositionalClassCalculator();
    compositionalClass.setSymboltable(new SymbolTableInterface(unit));
    List<ASTCDType> types = new ArrayList<ASTCDType>(unit.getCDDefinition().getCDClasses());
    types.addAll(unit.getCDDefinition().getCDInterfaces());
    for (ASTCDType type : types) {
      System.out.println("  " + (type instanceof ASTCDClass ? "class " : "interface ") + type.getName() + ":");
      TemplateOperator typeOperator = new TemplateOperator(null, type);
      if (type instanceof ASTCDClass) {
        calculate("    ", compositionalClass, (ASTCDClass) type, typeOperator);
        calculate("    ", new CDDefaultConstructorCalculator(), (ASTCDClass) type, typeOperator);
        calculate("    ", new CDInstrumentationCalculator(), (ASTCDClass) type, typeOperator);
      }
      calculate("    ", new CDSearchMethodCalculator(), type, typeOperator);
      for (ASTCDAttribute attribute : type.getCDAttributes()) {
        System.out.println("    attribute " + attribute.getName() + ":");
        calculate("      ", new CDGetterSetterCalculator(), attribute, typeOperator);
      }
      for (ASTCDMethod method : type.getCDMethods()) {
        System.out.println("    method " + method.getName() + ":");
        calculate("      ", new CDCompositionalMethodCalculator(), method, typeOperator);
      }
      for (ASTCDAssociation association : type.getCDAssociations()) {
        System.out.println("    association " + association.printLeftReferenceName() + " " + association.getArrow() + " "
            + association.printRightReferenceName() + ":");
        calculate("      ", new CDAssociationCalculator(), association, typeOperator);
      }
    }
  }

  private static <T extends ASTNode> void calculate(String indent, TemplateCalculator<T> calculator, T ast,
      TemplateOperator parent) {
    TemplateOperator op = new TemplateOperator(parent, ast);
    StringBuilder line = new StringBuilder(indent + calculator.getClass().getSimpleName() + ":");
    if (!calculator.calc(ast, op)) {
      line.append(" template suppressed");
    }
    else {
      for (Map.Entry<String, Object> value : op.getValues().entrySet()) {
        if (!value.getKey().equals("ast")) {
          line.append(" " + value.getKey() + "=" + print(value.getValue()));
        }
      }
    }
    System.out.println(line);
  }

  /**
   * A value as a template would print it: a type by its name, a method by its signature, an
   * attribute with the expression that reads it; sets sorted.
   */
  private static String print(Object value) {
    if (value instanceof Collection) {
      Stream<String> elements = ((Collection<?>) value).stream().map(CDExample::print);
      return (value instanceof Set ? elements.sorted() : elements).collect(Collectors.joining(", ", "[", "]"));
    }
    if (value instanceof ASTCDMethod) {
      ASTCDMethod method = (ASTCDMethod) value;
      return method.printReturnType() + " " + method.getName() + "(" + method.printCDParameters() + ")";
    }
    if (value instanceof ASTCDAttribute) {
      return ((ASTCDAttribute) value).getName() + " by " + ((ASTCDAttribute) value).get_Annotation("access");
    }
    if (value instanceof ASTCDType) {
      return ((ASTCDType) value).getName();
    }
    return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
  }

  /**
   * Writes the types of the diagram's interface, per symbol table kind, to the file of the
   * diagram's qualified name, and gives the file.
   */
  private static Path write(ASTCDDefinition cd, CDSerializer serializer, Path interfaces) throws IOException {
    IndentPrinter text = new IndentPrinter();
    List<CDTypeEntry> types = serializer.getTypeEntries().keySet().stream()
        .filter(t -> !(t instanceof CDBasicTypeEntry))
        .sorted(Comparator.comparing(CDTypeEntry::getName)).collect(Collectors.toList());
    for (CDSymtabKinds kind : CDSymtabKinds.values()) {
      text.println("symtab " + kind.getKind() + "{");
      for (CDTypeEntry type : types) {
        Map<String, ?> serialized = serializer.getTypeEntries().get(type);
        if (serialized.containsKey(kind.getKind())) {
          text.print(serializer.getTypeEntries().get(type).get(kind.getKind()).getPrinter().getContent());
        }
      }
      text.println("}");
    }
    String name = cd.printPackage() + (cd.printPackage().isEmpty() ? "" : ".") + cd.getName();
    Path file = interfaces.resolve(name.replace('.', '/') + ".cdsym");
    Files.createDirectories(file.getParent());
    Files.write(file, text.getContent().getBytes("UTF-8"));
    return file;
  }

  private static ASTMCCompilationUnit parse(Path file, List<String> errors) throws IOException {
    try (Reader reader = Files.newBufferedReader(file)) {
      CDLexer lexer = new CDLexer(reader);
      CDParser parser = new CDParser(lexer);
      lexer.setFilename(file.toString());
      parser.setFilename(file.toString());
      ASTMCCompilationUnit unit = parser.mccompilationunit_eof();
      for (RecognitionException e : parser.getErrors()) {
        errors.add(e.toString());
      }
      return unit;
    }
    catch (RecognitionException e) {
      errors.add(e.toString());
    }
    catch (TokenStreamException e) {
      errors.add(e.getMessage());
    }
    return null;
  }

  private static void print(ASTCDDefinition cd) {
    System.out.println("  classdiagram " + cd.printPackage() + (cd.printPackage().isEmpty() ? "" : ".")
        + cd.getName());
    System.out.println("  classes: " + names(cd.getCDClasses()));
    System.out.println("  interfaces: " + names(cd.getCDInterfaces()));
    System.out.println("  enums: " + names(cd.getCDEnums()));
    for (ASTCDAssociation a : cd.getCDAssociations()) {
      String kind = a.isComposition() ? "composition" : a.isAggregation() ? "aggregation" : "association";
      System.out.println("  " + String.join(" ", kind, a.printName(), a.printLeftCardinality(),
          a.printLeftReferenceName(), a.getArrow(), a.printRightReferenceName(),
          a.printRightCardinality()).replaceAll(" +", " "));
    }
  }

  private static String names(List<? extends ASTCDType> types) {
    return types.stream().map(ASTCDType::getName).collect(Collectors.joining(", "));
  }
}
