/*
 * Stand-in for the language framework's source comment (the framework is not part of this
 * component). Two comments are equal when their texts are.
 */
package mc.ast;

public class Comment {

  private final String text;

  public Comment(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Comment && text.equals(((Comment) o).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
