/*
 * Reports the identifiers of class-diagram AST nodes to an identifier client. Each visit overload
 * passes client.visited four things: one of the node's name-like values, the node itself, the
 * root, and a key naming the attribute. The client and root come from IdentVisitor. Most nodes
 * report their name under "name". Associations report three values in turn: left role, name and
 * right role. The compilation unit reports its package under "Package". Enum parameters report
 * nothing.
 */
package mc.umlp.cd._tool;

import mc.ident.IdentVisitor;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd._ast.ASTCDEnumParameter;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDQualifier;
import mc.umlp.cd._ast.ASTMCCompilationUnit;

public class CDIdentVisitor extends IdentVisitor {
    
      public void visit(ASTCDDefinition node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDClass node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDInterface node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDEnum node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDEnumConstant node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDEnumParameter node) {
        // no attributes to visit
      }
    
      public void visit(ASTCDMethod node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDConstructor node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDParameter node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDAttribute node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      public void visit(ASTCDQualifier node) {
        // visiting attribute
        
        client.visited(node.getName(), node, root, "name");

      
      }
    
      /**
       * Each of the three identifiers gets its own key, so the client can tell the role names
       * apart from the association name; the order of the calls is left role, name, right role.
       */
      public void visit(ASTCDAssociation node) {
        // visiting attribute
        
        client.visited(node.getLeftRole(), node, root, "leftRole");

        
        client.visited(node.getName(), node, root, "name");

        
        client.visited(node.getRightRole(), node, root, "rightRole");

      
      }
    
      /**
       * The key is spelled "Package" with a capital letter, unlike the lowercase keys elsewhere,
       * so a client that matches on key strings must use this exact spelling.
       */
      public void visit(ASTMCCompilationUnit node) {
        // visiting attribute
        
        client.visited(node.getPackage(), node, root, "Package");

      
      }


}
