/*
 * Stand-in for the template engine's operator of a template call (the engine is not part of this
 * component).
 */
package mc.codegen;

import java.util.LinkedHashMap;
import java.util.Map;

import mc.ast.ASTNode;

/**
 * The values of one template call, which its calculator sets and its template reads: the node the
 * template is called on under "ast", and the operator of the enclosing template call.
 */
public class TemplateOperator {

  private final TemplateOperator parent;

  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  public TemplateOperator(TemplateOperator parent, ASTNode ast) {
    this.parent = parent;
    values.put("ast", ast);
  }

  public TemplateOperator getParent() {
    return parent;
  }

  public Object getValue(String key) {
    return values.get(key);
  }

  /**
   * Sets or replaces the value under key.
   */
  public void setValue(String key, Object value) {
    values.put(key, value);
  }

  /**
   * All values, "ast" first, then in the order they were first set.
   */
  public Map<String, Object> getValues() {
    return values;
  }
}
