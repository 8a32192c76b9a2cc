/*
 * Stand-in for the language framework's resolver client (the framework is not part of this
 * component).
 */
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

/**
 * Resolves the entries of one kind in one name space; the Resolver it is added to asks it for
 * that kind and walks the enclosing name spaces.
 */
public abstract class DefaultResolverClient {

  /**
   * The resolver this client is added to, for lookups of other kinds.
   */
  protected Resolver resolver;

  public abstract String getResponsibleKind();

  public abstract ISTEntry resolve(String name, NameSpace nsp, Object... params) throws AmbigousException;
}
