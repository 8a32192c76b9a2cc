/*
 * Stand-in for the language framework's indenting printer (the framework is not part of this
 * component).
 */
package mc.helper;

/**
 * Collects text; each non-empty line starts with two spaces per indentation level.
 */
public class IndentPrinter {

  private final StringBuilder content = new StringBuilder();

  private int indentation = 0;

  private boolean atLineStart = true;

  public void indent() {
    indentation++;
  }

  public void unindent() {
    indentation--;
  }

  public void print(String s) {
    if (atLineStart && !s.isEmpty()) {
      content.append("  ".repeat(indentation));
      atLineStart = false;
    }
    content.append(s);
  }

  public void println(String s) {
    print(s);
    content.append('\n');
    atLineStart = true;
  }

  public String getContent() {
    return content.toString();
  }
}
