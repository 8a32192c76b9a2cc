package mc.umlp.cd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.types.ets.ReferenceParameter;
import mc.types.ets.entries.TypeEntry;

/**
 * An array of a CD type. Name, type arguments and adaptor chain are those of the component, so
 * String[] prints as "[1] String(CDType)".
 */
public class CDTypeArrayEntry extends CDTypeEntry {

  protected CDTypeEntry component;

  protected int dimension;

  protected CDTypeArrayEntry(CDTypeEntry component, int dimension) {
    super();
    this.component = component;
    this.dimension = dimension;
  }

  public CDTypeEntry getComponent() {
    return component;
  }

  @Override
  public int getDimension() {
    return dimension;
  }

  @Override
  public String getName() {
    return component.getName();
  }

  @Override
  public List<ReferenceParameter<? extends TypeEntry>> getReferenceParameters() {
    return component.getReferenceParameters();
  }

  @Override
  public void printAdaptedEntry(SerializedSTEntries e) {
    component.printAdaptedEntry(e);
  }

  /**
   * An array is qualified through its component: its state is the component's, and linking it
   * links the component to the found type.
   */
  @Override
  public STEntryState getEntryState() {
    return component.getEntryState();
  }

  @Override
  public void setEntryState(STEntryState entryState, ISTEntry bestKnownVersion) {
    component.setEntryState(entryState, bestKnownVersion == this ? component : bestKnownVersion);
  }

  /**
   * Loads the component, to which the array's state belongs.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
    component.loadFullVersion(loader, d);
  }

  /**
   * Equal to an array of the same dimension over an equal component.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof CDTypeArrayEntry && dimension == ((CDTypeArrayEntry) o).dimension
        && component.equals(((CDTypeArrayEntry) o).component);
  }

  /**
   * Only the component is linked; the array itself is never a type variable.
   */
  @Override
  public void setReferenceTypesToFullVersion(Collection<CDTypeEntry> generics) {
    component.setReferenceTypesToFullVersion(generics);
  }
}
