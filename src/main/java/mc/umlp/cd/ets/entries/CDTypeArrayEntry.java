package mc.umlp.cd.ets.entries;

import interfaces2.helper.SerializedSTEntries;

import java.util.Collection;
import java.util.List;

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
   * Only the component is linked; the array itself is never a type variable.
   */
  @Override
  public void setReferenceTypesToFullVersion(Collection<CDTypeEntry> generics) {
    component.setReferenceTypesToFullVersion(generics);
  }
}
