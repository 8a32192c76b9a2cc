/*
 * Stand-in for the language framework's model loader (the framework is not part of this
 * component).
 */
package mc;

import java.io.File;

public interface IModelloader {

  /**
   * The interface file written for the model of the qualified name, or null when there is no such
   * model or it has no interface.
   */
  File getInterfaceFile(String modelName);
}
