/*
 * Stand-in for the language framework's context conditions of the UML/P core (the framework is not
 * part of this component). Its conditions run only in the core's own check, which this component
 * does not have, so the group is empty.
 */
package mc.umlp.ets.check;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;

public class UMLPCoreDefaultContextConditionCreator {

  public static AbstractContextCondition createConditions() {
    return new CompositeContextCondition("Checks all properties of the UML/P core");
  }
}
