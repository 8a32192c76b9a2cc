/*
 * Stand-in for the language framework's forward information (the framework is not part of this
 * component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;

/**
 * A table forwards to what the entry exports, e.g. a class's table to its supertype's members.
 */
public class ForwardedSTData {

  private ISTEntry entry;

  public void setEntry(ISTEntry entry) {
    this.entry = entry;
  }
}
