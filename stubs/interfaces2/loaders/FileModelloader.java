/*
 * Stand-in for the language framework's model loader over folders (the framework is not part of
 * this component).
 */
package interfaces2.loaders;

import java.io.File;

import mc.IModelloader;

/**
 * Finds models in a model folder and their interfaces in an interface folder: model a.b.M is the
 * file a/b/M with the model extension, its interface a/b/M with the interface extension.
 */
public class FileModelloader implements IModelloader {

  private final File modelPath;

  private final String modelExtension;

  private final File interfacePath;

  private final String interfaceExtension;

  /**
   * @param modelExtension e.g. ".cd"
   * @param interfaceExtension e.g. ".cdsym"
   */
  public FileModelloader(File modelPath, String modelExtension, File interfacePath, String interfaceExtension) {
    this.modelPath = modelPath;
    this.modelExtension = modelExtension;
    this.interfacePath = interfacePath;
    this.interfaceExtension = interfaceExtension;
  }

  @Override
  public File getInterfaceFile(String modelName) {
    String path = modelName.replace('.', File.separatorChar);
    File interfaceFile = new File(interfacePath, path + interfaceExtension);
    return new File(modelPath, path + modelExtension).isFile() && interfaceFile.isFile() ? interfaceFile : null;
  }
}
