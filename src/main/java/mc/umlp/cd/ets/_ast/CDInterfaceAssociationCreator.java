/*
 * Offers a static factory, create, that returns a new, empty plain HashMap rather than an instance
 * of this subclass.
 */
package mc.umlp.cd.ets._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

public class CDInterfaceAssociationCreator extends HashMap<String, MCAssociation> {

    private static final long serialVersionUID = 1L;

    /** creates the (empty) map for associations */
    public static HashMap<String, MCAssociation> create()
    {
        return new HashMap<String, MCAssociation>();
    }
}
