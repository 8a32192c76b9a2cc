/*
 * Stand-in for the language framework's qualifier of model names (the framework is not part of
 * this component).
 */
package interfaces2.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the models in a model folder, where model a.b.M is the file a/b/M with the language's
 * file extension.
 */
public class Qualifier {

  private final File modelPath;

  private final String fileExtension;

  /**
   * @param fileExtension e.g. ".cd"
   */
  public Qualifier(File modelPath, String fileExtension) {
    this.modelPath = modelPath;
    this.fileExtension = fileExtension;
  }

  /**
   * The qualified names of the models in the package, sorted; empty for an unknown package.
   */
  public List<String> getAllModelsInPackage(String packageName) {
    List<String> models = new ArrayList<String>();
    File[] files = new File(modelPath, packageName.replace('.', File.separatorChar)).listFiles();
    if (files != null) {
      for (File f : files) {
        String name = f.getName();
        if (f.isFile() && name.endsWith(fileExtension)) {
          models.add(packageName + "." + name.substring(0, name.length() - fileExtension.length()));
        }
      }
    }
    models.sort(null);
    return models;
  }
}
