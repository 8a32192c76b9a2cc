package mc.umlp.cd.example;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ConcreteVisitor;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd._symtab.CDCardCheckerVisitor;

/**
 * Runs the class diagram component over every .cd file under a model folder (the first argument,
 * else example/models), doing the framework's part: it parses each compilation unit with CDParser's
 * root rule, runs CDCardCheckerVisitor over the AST with the framework's visitor runner, and prints
 * what the diagram holds, or the errors met.
 */
public class CDExample {

  public static void main(String[] args) throws IOException {
    Path models = Paths.get(args.length > 0 ? args[0] : "example/models");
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
      }
      for (String error : errors) {
        System.out.println("  error: " + error);
      }
    }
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
