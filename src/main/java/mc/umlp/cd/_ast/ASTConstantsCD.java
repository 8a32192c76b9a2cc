package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.umlp.common._ast.ASTConstantsCommon;

/**
 * This class contains all CD constants.
 */
@SuppressWarnings("all")
public class ASTConstantsCD  {
  
  /**
   * Name of the language cd.
   */
  public static final String LANGUAGE = "mc.umlp.cd.CD";
  
  /**
   * Constant DEFAULT of the aggregation kind.
   */
  public static final int DEFAULT = 0;
  
  /**
   * Constant COMPOSITION of the aggregation kind.
   */
  public static final int COMPOSITION = 1;
  
  /**
   * Constant AGGREGATION of the aggregation kind.
   */
  public static final int AGGREGATION = 2;
  
  /**
   * Constant ASSOCIATION of the aggregation kind.
   */
  public static final int ASSOCIATION = 3;
  
  /**
   * Constant DERIVED of the aggregation kind.
   */
  public static final int DERIVED = 4;
  
  /**
   * Constant MINUSMINUS of the direction kind.
   */
  public static final int MINUSMINUS = 5;
  
  /**
   * Constant LTMINUSGT of the direction kind.
   */
  public static final int LTMINUSGT = 6;
  
  /**
   * Constant LTMINUS of the direction kind.
   */
  public static final int LTMINUS = 7;
  
  /**
   * Constant MINUSGT of the direction kind.
   */
  public static final int MINUSGT = 8;
  
  /**
   * Constant POINTPOINTPOINT of the optional kind.
   */
  public static final int POINTPOINTPOINT = 9;
  
  /**
   * Names of the super grammars.
   */
  public static String[] superGrammars = {"mc.umlp.common.Common"};
  
  
  /**
   * Returns a collection of all languages from grammar cd and
   * its supergrammars.
   * 
   * @return The collection of all languages from grammar cd.
   */
  public static Collection<String> getAllLanguages(){
    // A set, so a language named by both grammars appears once and no order is kept.
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.addAll(ASTConstantsCommon.getAllLanguages());
    allLanguages.add(LANGUAGE);
    
    return allLanguages;
  }
  
}
