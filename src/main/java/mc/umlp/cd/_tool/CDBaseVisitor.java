/*
 * Double dispatch for class-diagram AST nodes. The generic visit takes any AST node and, when the
 * node implements CDBaseInterface, passes this visitor to the node's own visit method. Every
 * type-specific overload is empty, so a subclass overrides only the node kinds it handles and
 * inherits no-op behaviour for the rest.
 */
package mc.umlp.cd._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._ast.PrototypeASTCDAssociation;
import mc.umlp.cd._ast.PrototypeASTCDAttribute;
import mc.umlp.cd._ast.PrototypeASTCDClass;
import mc.umlp.cd._ast.PrototypeASTCDConstructor;
import mc.umlp.cd._ast.PrototypeASTCDDefinition;
import mc.umlp.cd._ast.PrototypeASTCDEnum;
import mc.umlp.cd._ast.PrototypeASTCDEnumConstant;
import mc.umlp.cd._ast.PrototypeASTCDEnumParameter;
import mc.umlp.cd._ast.PrototypeASTCDInterface;
import mc.umlp.cd._ast.PrototypeASTCDMethod;
import mc.umlp.cd._ast.PrototypeASTCDParameter;
import mc.umlp.cd._ast.PrototypeASTCDQualifier;

public class CDBaseVisitor implements DDConcreteVisitor {
    
      public void visit(ASTNode node) {
        // Let CD nodes dispatch to the matching visit method themselves
        if (node instanceof CDBaseInterface)
          ((CDBaseInterface)node).visit(this);
        
      }
    
      /**
       * Each hook from here on is empty by default, so a visitor that overrides none of them does
       * nothing for CD nodes.
       */
      public void visit(PrototypeASTCDDefinition node) { }

      public void visit(PrototypeASTCDClass node) { }

      public void visit(PrototypeASTCDInterface node) { }

      public void visit(PrototypeASTCDEnum node) { }

      public void visit(PrototypeASTCDEnumConstant node) { }

      public void visit(PrototypeASTCDEnumParameter node) { }

      public void visit(PrototypeASTCDMethod node) { }

      public void visit(PrototypeASTCDConstructor node) { }

      public void visit(PrototypeASTCDParameter node) { }

      public void visit(PrototypeASTCDAttribute node) { }

      public void visit(PrototypeASTCDQualifier node) { }

      public void visit(PrototypeASTCDAssociation node) { }

      public void visit(ASTMCCompilationUnit node) { }


}
