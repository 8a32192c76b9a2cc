/*
 * Stand-in for the language framework's resolver (the framework is not part of this component).
 */
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.Qualifier;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.IModelloader;

/**
 * Finds an entry by name and kind, starting in a name space and going on in the enclosing ones
 * until something is found. A kind is resolved by the client added for it; a kind without a
 * client by its name in the name space's own, exported and imported tables.
 */
public class Resolver {

  /**
   * Passed to the clients when a lookup gives no parameters.
   */
  public static final Object[] EMPTY_PARAMETERS = new Object[0];

  private final IModelloader modelloader;

  private final Collection<STEntryDeserializer> deserializers;

  private final Qualifier qualifier;

  private final Map<String, DefaultResolverClient> clients = new HashMap<String, DefaultResolverClient>();

  public Resolver(IModelloader modelloader, Collection<STEntryDeserializer> deserializers, Qualifier qualifier) {
    this.modelloader = modelloader;
    this.deserializers = deserializers;
    this.qualifier = qualifier;
  }

  public void addClient(DefaultResolverClient client) {
    client.resolver = this;
    clients.put(client.getResponsibleKind(), client);
  }

  public IModelloader getModelloader() {
    return modelloader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  public Qualifier getQualifier() {
    return qualifier;
  }

  /**
   * The entry found first from nsp outwards, or null.
   *
   * @throws AmbigousException if a name space holds more than one match
   */
  public ISTEntry resolve(String name, String kind, NameSpace nsp, Object... params) throws AmbigousException {
    if (params == null || params.length == 0) {
      params = EMPTY_PARAMETERS;
    }
    DefaultResolverClient client = clients.get(kind);
    for (NameSpace n = nsp; n != null; n = n.getParent()) {
      ISTEntry found = client != null ? client.resolve(name, n, params) : resolveByName(name, kind, n);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private ISTEntry resolveByName(String name, String kind, NameSpace nsp) throws AmbigousException {
    List<SymbolTable> tables = new ArrayList<SymbolTable>();
    tables.add(nsp.getEncapsulatedST());
    tables.addAll(nsp.getExportedSTs());
    tables.addAll(nsp.getImportedSTs());
    Set<ISTEntry> found = Collections.newSetFromMap(new IdentityHashMap<ISTEntry, Boolean>());
    for (SymbolTable table : tables) {
      for (ISTEntry entry : table.getEntries()) {
        if (kind.equals(entry.getKind()) && name.equals(entry.getName())) {
          found.add(entry);
        }
      }
    }
    if (found.size() > 1) {
      throw new AmbigousException(found);
    }
    return found.isEmpty() ? null : found.iterator().next();
  }
}
