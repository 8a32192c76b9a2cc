/*
 * Reports each interface method that a non-abstract class has no matching concrete method for.
 * check gathers the concrete methods from helper.getAllMethods, walks every interface from
 * helper.getAllInterfaces, and searches the concrete methods for one that matches each interface
 * method by name, parameter count and parameter types. Return types are not compared.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Class Coco Check: Class must implement all methods of its super interfaces.
 * 
 */
public class ClassesImplementAllInterfaceMethodsChecker extends ContextCondition implements
    ICDClassChecker {
  
  public ClassesImplementAllInterfaceMethodsChecker() {
    super(CDContextConditionConstants.ClassesImplementAllInterfaceMethods_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.InvalidImplementation;
  }
  
  /**
   * 
   * @see mc.umlp.cd.ets.cocos.checkers.ICDClassChecker#check(mc.umlp.cd._ast.ASTCDClass,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDClass cdClass, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
    
    // Abstractness is read here from the type entry, not from the AST modifier.
    if (typeEntry.isAbstract()) {
      // Nothing to check
      return;
    }
    
    CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(
        SymbolLoadingProvider.initFromContextCondition(this));
    // Abstract methods are dropped, so only concrete methods can satisfy an interface method.
    Set<CDMethodEntry> allMethods = new HashSet<CDMethodEntry>();
    for (CDMethodEntry method : helper.getAllMethods(typeEntry)) {
      if (!method.isAbstract()) {
        allMethods.add(method);
      }
    }
    
    for (CDTypeEntry superInterface : helper.getAllInterfaces(typeEntry)) {
      for (CDMethodEntry interfaceMethod : superInterface.getMethods()) {
        // check if this interface method is really implemented
        boolean found = false;
        for (CDMethodEntry method : allMethods) {
          boolean implementsInterfaceMethod = true;
          // A candidate needs the same name and the same number of parameters; otherwise it is
          // rejected without comparing types.
          if (method.getName().equals(interfaceMethod.getName())
                  && (method.getParameters().size() == interfaceMethod.getParameters().size())) {
            for (int i = 0; i < method.getParameters().size(); i++) {
              
              CDTypeEntry methodArgument = method.getParameters().get(i)
                      .getType();
              CDTypeEntry interfaceMethodArgument = interfaceMethod
                      .getParameters().get(i).getType();
              
              // A parameter matches if its type is equal to the interface parameter type, or is
              // among that type's super types. Example: interface m(Integer) is satisfied by class
              // m(Number) when Number is listed as a super type of Integer, but not by m(String).
              if (!methodArgument.equals(interfaceMethodArgument)
                      && !interfaceMethodArgument.getSuperTypes().contains(methodArgument)) {
                implementsInterfaceMethod = false;
                break;
              }
            }
          } else {
            implementsInterfaceMethod = false;
          }
          if (implementsInterfaceMethod) {
            found = true;
            break;
          }
        }
        // One report per unmatched interface method; the method entry itself, not only its name,
        // is put into the message.
        if (!found) {
          addReport("0xU0502 Class " + typeEntry.getName()
                  + " must implement the inherited method " + interfaceMethod
                  + " which is defined in " + superInterface.getName(), cdClass.get_SourcePositionStart());
        }
      }
    }
    
  }
  
}
