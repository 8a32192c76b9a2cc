/*
 * Stand-in for the language framework's factory of entries for qualified names (the framework is
 * not part of this component).
 */
package interfaces2.loaders;

import interfaces2.ISTEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the entry for a qualified name read from an interface file through the creator that the
 * language added for the entry's kind.
 */
public class QualifiedEntryFactory {

  private static final QualifiedEntryFactory INSTANCE = new QualifiedEntryFactory();

  private final Map<String, IQualifiedEntryCreator> creators = new HashMap<String, IQualifiedEntryCreator>();

  public static QualifiedEntryFactory getInstance() {
    return INSTANCE;
  }

  public void addCreator(IQualifiedEntryCreator creator) {
    creators.put(creator.getResponsibleKind(), creator);
  }

  /**
   * @throws IllegalArgumentException if no creator was added for the kind
   */
  public IQualifiedEntryCreator getCreator(String kind) {
    IQualifiedEntryCreator creator = creators.get(kind);
    if (creator == null) {
      throw new IllegalArgumentException("No creator of qualified entries of kind " + kind);
    }
    return creator;
  }

  /**
   * The adaptor chain names the kinds that the written entry was adapted from; the entries of
   * this component are written unadapted, under their own kind.
   */
  public ISTEntry create(String kind, String qualifiedName, List<String> adaptors) {
    return getCreator(kind).createQualified(qualifiedName);
  }
}
