/*
 * Names a global-naming symbol table builder that adds nothing to its superclass.
 */
package mc.umlp.cd.ets._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

public class CDInterfaceGlobalNamingVisitor extends GlobalNamingSymboltableBuilder{
}
