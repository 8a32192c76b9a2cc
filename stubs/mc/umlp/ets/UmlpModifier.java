/*
 * Stand-in for the language framework's UML/P modifier value (the framework is not part of this
 * component).
 */
package mc.umlp.ets;

/**
 * The visibility and locality of an element, as flags: PUBLIC 1, PROTECTED 2, PRIVATE 4,
 * LOCAL 8.
 */
public class UmlpModifier {

  public static final int PUBLIC = 1;

  public static final int PROTECTED = 2;

  public static final int PRIVATE = 4;

  public static final int LOCAL = 8;

  private int flags;

  public UmlpModifier(int flags) {
    this.flags = flags;
  }

  public boolean isPublic() {
    return (flags & PUBLIC) != 0;
  }

  public boolean isProtected() {
    return (flags & PROTECTED) != 0;
  }

  public boolean isPrivate() {
    return (flags & PRIVATE) != 0;
  }

  public boolean isLocal() {
    return (flags & LOCAL) != 0;
  }

  /**
   * Makes the visibility public, dropping any other.
   */
  public void setPublic() {
    flags = flags & ~(PROTECTED | PRIVATE) | PUBLIC;
  }

  /**
   * Makes the visibility private, dropping any other.
   */
  public void setPrivate() {
    flags = flags & ~(PUBLIC | PROTECTED) | PRIVATE;
  }
}
