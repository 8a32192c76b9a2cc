/*
 * Holds the CDInterface language name and its super-grammar list; getAllLanguages merges this name
 * into the set of inherited languages.
 */
package mc.umlp.cd.ets._ast;

import java.util.Collection;
import java.util.HashSet;

 public class ASTConstantsCDInterface {
	public final static String LANGUAGE = "mc.umlp.cd.ets.CDInterface";
	public final static int DEFAULT = 0;
	

	public static String[] superGrammars = {
 		"mc.types.ets.CommonInterface"
	};
	public static Collection<String> getAllLanguages() {
		// The HashSet drops the duplicate when an inherited set already contains this name.
		Collection<String> allLanguages = new HashSet<String>();
		allLanguages.addAll(mc.types.ets._ast.ASTConstantsCommonInterface.getAllLanguages());
		allLanguages.add(ASTConstantsCDInterface.LANGUAGE);
		return allLanguages;
	}

}
