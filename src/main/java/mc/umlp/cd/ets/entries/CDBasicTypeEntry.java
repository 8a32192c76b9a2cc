/*
 * Wraps an existing basic type entry as a CD type, takes its name from the wrapped entry and
 * always reports the fully loaded state.
 */
package mc.umlp.cd.ets.entries;

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;
import mc.types.ets.entries.BasicTypeEntry;
import mc.umlp.cd.ets.CD_ETSConstants;

/**
 * A CD version for a BasicTypeEntry.
 */
public class CDBasicTypeEntry extends CDTypeEntry {
  private BasicTypeEntry basicType;
  
  /**
   * The wrapped entry's name is also passed to the superclass, so basicType must not be null.
   */
  protected CDBasicTypeEntry(BasicTypeEntry basicType) {
    super(basicType.getName());
    this.basicType = basicType;
  }

  @Override
  public String getOriginalLanguage() {
    return CD_ETSConstants.CD_LANGUAGE_ID;
  }

  @Override
  public String getName() {
    return basicType.getName();
  }
  
  @Override
  public STEntryState getEntryState() {
    // Fixed FULL state, matching the empty loadFullVersion below.
    return STEntryState.FULL;
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
  }
  
  public BasicTypeEntry getBasicType() {
    return basicType;
  }
}
