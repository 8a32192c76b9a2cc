/*
 * Stand-in for the language framework's loader of model interfaces (the framework is not part of
 * this component).
 */
package interfaces2.loaders;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.Qualifier;
import interfaces2.loaders.InterfaceParser.KindBlock;
import interfaces2.namespaces.NameSpace;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import com.google.common.collect.MapMaker;

import mc.IModelloader;
import mc.MCG;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;

/**
 * Loads the entries that a model's interface exports for a symbol table kind. Each interface is
 * read once per model loader and kind, so that the entries loaded for one name are the same
 * objects each time. A loaded interface gets a name space holding its entries in an exported
 * table of the kind, and each entry a child name space holding the entries nested in it.
 */
public class InterfaceLoader {

  private static final Map<String, InterfaceParserExtender> EXTENDERS = new HashMap<String, InterfaceParserExtender>();

  private static final ConcurrentMap<IModelloader, Map<String, Set<ISTEntry>>> LOADED = new MapMaker().weakKeys().makeMap();

  private static final ConcurrentMap<ISTEntry, NameSpace> NAME_SPACES = new MapMaker().weakKeys().makeMap();

  /**
   * Registers the parsers of the language's descriptions.
   */
  public static void addParserExtender(String language, InterfaceParserExtender extender) {
    EXTENDERS.put(language, extender);
  }

  /**
   * The entries of the kind that the interface of the model declaring name exports for the symbol
   * table kind. The model is the longest prefix of the dotted name that the loader knows. Where no
   * model with an interface declares it, the interface of the class of that name in the running
   * JVM, if any, else null.
   */
  public static Set<ISTEntry> loadExported(IModelloader loader, String name, String symtabKind, String language,
      Collection<STEntryDeserializer> deserializers, Qualifier qualifier, String kind) {
    if (loader == null) {
      return null;
    }
    Map<String, Set<ISTEntry>> loaded = LOADED.computeIfAbsent(loader, l -> new HashMap<String, Set<ISTEntry>>());
    String model = name;
    File file;
    while ((file = loader.getInterfaceFile(model)) == null && model.indexOf('.') >= 0) {
      model = model.substring(0, model.lastIndexOf('.'));
    }
    String source = file == null ? name : file.getPath();
    Set<ISTEntry> entries = loaded.get(source + " " + symtabKind);
    if (entries == null) {
      String text = file == null ? JavaTypeInterface.write(name, symtabKind, kind) : null;
      if (file == null && text == null) {
        return null;
      }
      entries = read(source, text, symtabKind, language, deserializers);
      loaded.put(source + " " + symtabKind, entries);
    }
    Set<ISTEntry> ofKind = new LinkedHashSet<ISTEntry>();
    for (ISTEntry entry : entries) {
      if (entry.getKind().equals(kind)) {
        ofKind.add(entry);
      }
    }
    return ofKind;
  }

  /**
   * The name space of a loaded entry, holding the entries nested in it; null for other entries.
   */
  public static NameSpace getNameSpaceOf(ISTEntry entry) {
    return NAME_SPACES.get(entry);
  }

  /**
   * The entries of the section of the symbol table kind in the interface text, or in the file
   * source where the text is null; none if the interface cannot be read.
   */
  private static Set<ISTEntry> read(String source, String text, String symtabKind, String language,
      Collection<STEntryDeserializer> deserializers) {
    Map<String, List<KindBlock>> sections;
    try (Reader reader = text == null ? Files.newBufferedReader(Paths.get(source)) : new StringReader(text)) {
      InterfaceParser parser = new InterfaceParser(source, reader);
      EXTENDERS.get(language).extend(parser);
      sections = parser.parseInterface();
      if (!parser.getErrors().isEmpty()) {
        throw parser.getErrors().get(0);
      }
    }
    catch (IOException | RecognitionException | TokenStreamException e) {
      MCG.addError(source + " cannot be read: " + e, EtsErrorCode.LoadingFailed);
      return Collections.emptySet();
    }
    NameSpace model = new NameSpace(null);
    SymbolTable table = exportedTable(model, symtabKind);
    Set<ISTEntry> entries = new LinkedHashSet<ISTEntry>();
    for (KindBlock block : sections.getOrDefault(symtabKind, Collections.<KindBlock> emptyList())) {
      STEntryDeserializer deserializer = deserializerOf(block.kind, deserializers);
      ISTEntry entry = deserializer == null ? null : deserializer.deserialize(block.description);
      if (entry != null) {
        table.addEntry(entry);
        entries.add(entry);
        NameSpace nameSpace = new NameSpace(model);
        nameSpace.setSpanningEntry(entry);
        NAME_SPACES.put(entry, nameSpace);
        readNested(block, entry, exportedTable(nameSpace, symtabKind), deserializers);
      }
    }
    return entries;
  }

  private static void readNested(KindBlock block, ISTEntry parent, SymbolTable table, Collection<STEntryDeserializer> deserializers) {
    for (KindBlock nested : block.nested) {
      STEntryDeserializer deserializer = deserializerOf(nested.kind, deserializers);
      ISTEntry entry = deserializer == null ? null : deserializer.deserialize(nested.description, parent);
      if (entry != null) {
        table.addEntry(entry);
        readNested(nested, entry, table, deserializers);
      }
    }
  }

  private static SymbolTable exportedTable(NameSpace nameSpace, String symtabKind) {
    SymbolTable table = new SymbolTable(true);
    table.setKind(symtabKind);
    nameSpace.addExportedST(table);
    return table;
  }

  private static STEntryDeserializer deserializerOf(String kind, Collection<STEntryDeserializer> deserializers) {
    for (STEntryDeserializer deserializer : deserializers) {
      if (deserializer.getKind().equals(kind)) {
        return deserializer;
      }
    }
    return null;
  }
}
