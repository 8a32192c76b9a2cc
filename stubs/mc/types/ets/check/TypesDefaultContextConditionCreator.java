/*
 * Stand-in for the language framework's context conditions of the type language (the framework is
 * not part of this component). Its conditions run only in the type language's own check, which
 * this component does not have, so the group is empty.
 */
package mc.types.ets.check;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;

public class TypesDefaultContextConditionCreator {

  public static AbstractContextCondition createConditions() {
    return new CompositeContextCondition("Checks all properties of the type language");
  }
}
