/*
 * Reports every abstract method that a non-abstract class inherits but never realizes. check skips
 * abstract classes, builds a compatibility helper and stores it in a field, and then calls the
 * recursive getAbstractMethods on the class. getAbstractMethods walks the super classes depth
 * first and collects their abstract methods; a non-abstract method of a lower type removes the
 * ancestors' abstract methods it realizes. check then adds one report for each remaining entry.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 * UMLP Rule: A class must implement all abstract methods.
 * 
 */
public class ClassesImplementAbstractMethodsChecker extends ContextCondition implements
    ICDClassChecker {
  
  /**
   * Set by check before getAbstractMethods runs; getAbstractMethods calls realizes on it, so
   * calling it without going through check first leaves it unset.
   */
  private CDTypeCompatibilityHelper helper;
  
  public ClassesImplementAbstractMethodsChecker() {
    super(CDContextConditionConstants.ClassesImplementAbstractMethods_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.InvalidImplementation;
  }
  
  /**
   * Returns all abstract methods available in super types. The map KEY is the
   * abstract method MedthodEntry, the VALUE is the Type where the abstract
   * Method is defined.
   * 
   * @param type
   * @return
   * @throws EntryLoadingErrorException
   */
  protected final Map<CDMethodEntry, CDTypeEntry> getAbstractMethods(CDTypeEntry type,
      boolean addMyOwnAbstractMethods, Set<CDTypeEntry> alreadyHandled) throws EntryLoadingErrorException {
    // Recursion: returns a map from each still-unrealized abstract method to its declaring type.
    // alreadyHandled is shared across the whole walk, so a type reached twice, as in a diamond or
    // a cycle, is visited only once.
    Map<CDMethodEntry, CDTypeEntry> abstractMethodsOfSuperTypes = new HashMap<>();
    alreadyHandled.add(type);
    // hole aus den supertypen
    for (CDTypeEntry superType : type.getSuperClasses()) {
      if (!alreadyHandled.contains(superType)) {
        // Each unvisited super class is fully loaded before recursing, because its methods and
        // super classes are read next.
        superType.loadFullVersion(loader, deserializers);
        abstractMethodsOfSuperTypes.putAll(getAbstractMethods(superType, true, alreadyHandled));
      }
    }
    
    Map<CDMethodEntry, CDTypeEntry> abstractMethodOfThisType = new HashMap<>();
    for (CDMethodEntry method : type.getMethods()) {
      if (method.isAbstract()) {
        // The root call passes false, so the class's own abstract methods are never demanded of
        // itself; every recursive call passes true, so ancestors contribute theirs.
        if (addMyOwnAbstractMethods) {
          abstractMethodOfThisType.put(method, type);
        }
      } else {
        // Matches are gathered first and removed afterwards, because removing from the map while
        // iterating its key set would break the iteration.
        List<CDMethodEntry> toBeRemoved = new ArrayList<>();
        // Only inherited abstract methods are candidates for removal. An abstract method of this
        // same type stays even if a sibling concrete method realizes it. Example: A declares
        // abstract m, B extends A with concrete m, C extends B; the walk from C yields {m: A} from
        // A, B removes m, and C gets no report.
        for (CDMethodEntry superMethod : abstractMethodsOfSuperTypes.keySet()) {
          if (helper.realizes(method, superMethod)) {
            toBeRemoved.add(superMethod);
          }
        }
        if (toBeRemoved != null) {
          for (CDMethodEntry rem : toBeRemoved) {
            abstractMethodsOfSuperTypes.remove(rem);
          }
        }
      }
    }
    
    // Own abstract methods and the inherited survivors are merged into one map; keys are method
    // entries, so entries from different types coexist.
    abstractMethodOfThisType.putAll(abstractMethodsOfSuperTypes);
    return abstractMethodOfThisType;
    
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDClassChecker#check(mc.umlp.cd._ast.ASTCDClass,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDClass cdClass, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
    
    // If the class is abstract, we have no further obligation
    ASTModifier modifier = cdClass.getModifier();
    // A class with an abstract modifier is skipped; a missing modifier counts as non-abstract.
    if (modifier != null && modifier.isAbstract())
      return;
    
    helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
    
    // Determine inherited abstract methods which have to be realized
    Map<CDMethodEntry, CDTypeEntry> abstractmethods = getAbstractMethods(typeEntry, false, new HashSet<CDTypeEntry>());
    
    // One report per unrealized method, naming the type that declares it, all located at the class
    // start.
    for (Map.Entry<CDMethodEntry, CDTypeEntry> entry : abstractmethods.entrySet()) {
      addReport("0xU0500 Class " + cdClass.getName() + " must implement the inherited method "
              + entry.getKey().getName() + " which is defined in " + entry.getValue().getName(),
              cdClass.get_SourcePositionStart());
    }
    
  }
  
}
