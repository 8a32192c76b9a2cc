/*
 * Stand-in for the language framework's type compatibility base (the framework is not part of
 * this component).
 */
package mc.types.ets.cocos;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.Map;

import mc.IModelloader;
import mc.types.ets.entries.TypeEntry;

/**
 * Base of a language's type compatibility checks: gives them the loader and deserializers with
 * which they load full entries.
 */
public abstract class TypeCompatibilityHelper<T extends TypeEntry> {

  private final SymbolLoadingProvider provider;

  public TypeCompatibilityHelper(SymbolLoadingProvider provider) {
    this.provider = provider;
  }

  public IModelloader getLoader() {
    return provider.getLoader();
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return provider.getDeserializers();
  }

  /**
   * Whether referenceParameter fits typeParameter, with the type variables bound in replacements.
   */
  public abstract boolean referencesGenericType(T referenceParameter, T typeParameter, Map<String, T> replacements)
      throws EntryLoadingErrorException;

  public abstract boolean isEnum(T entry);
}
