/*
 * Turns CD symbol-table entries (types, visibilities, parameters, methods) into newly created CD
 * AST nodes. Each public static convert overload forwards to a matching protected doConvert on one
 * shared instance. A subclass can therefore change behaviour by overriding the do* methods and
 * storing itself in instance before the first call. Method conversion combines a modifier built
 * from the visibility, the parameters converted through the static parameter overload, and a
 * return type mapped by name.
 */
package mc.umlp.cd.codegen;

import java.util.List;

import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.TypesNodeFactory;
import mc.types.ets.Parameter;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDParameterList;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._ast.CDNodeFactory;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.CommonNodeFactory;
import mc.umlp.ets.Visibility;

public class CDSymboltableToASTConverter {

	/**
	 * Filled lazily by getInstance. A value stored here before the first call is kept and used by
	 * every static convert overload.
	 */
	protected static CDSymboltableToASTConverter instance;
	
	protected CDSymboltableToASTConverter() {}
	
	/**
	 * Creates the instance only if none is set yet, so whichever object is present first serves
	 * all later conversions.
	 */
	protected static CDSymboltableToASTConverter getInstance() {
		if (instance == null)
			instance = new CDSymboltableToASTConverter();
		return instance;
	}
	
	/**
	 * Converts a CD type entry into a class, interface or enum node of the AST.
	 */
	public static ASTCDType convert(CDTypeEntry entry, ASTCDDefinition parent) {
		return getInstance().doConvert(entry, parent);
	}
	
	protected ASTCDType doConvert(CDTypeEntry entry, ASTCDDefinition parent) {
		// Tests class first, then interface. Any entry for which both tests fail becomes an enum,
		// with no further check.
		if (entry.isClass())
			return doClassConvert(entry, parent);
		else if (entry.isInterface())
			return doInterfaceConvert(entry, parent);
		else
			return doEnumConvert(entry, parent);
	}

	/**
	 * Converts the Visibility of a CD Element into the corresponding ASTModifier.
	 */
	public static ASTModifier convert(Visibility entry) {
		return getInstance().doConvert(entry);
	}
	
	protected ASTModifier doConvert(Visibility entry) {
		// At most one flag ends up true. A visibility matching none of the four constants, such as
		// null, leaves all four false.
		ASTModifier ret = CommonNodeFactory.createASTModifier();
		ret.setLocal(entry == Visibility.LOCAL);
		ret.setPrivate(entry == Visibility.PRIVATE);
		ret.setProtected(entry == Visibility.PROTECTED);
		ret.setPublic(entry == Visibility.PUBLIC);
		return ret;
	}

	/**
	 * Converts a CDParameter entry into the corresponding AST Parameter.
	 */
	public static ASTCDParameter convert(Parameter<CDTypeEntry> entry) {
		return getInstance().doConvert(entry);
	}
	
	protected ASTCDParameter doConvert(Parameter<CDTypeEntry> entry) {
		ASTCDParameter ret = CDNodeFactory.createASTCDParameter();
		ret.setName(entry.getName());
		ret.setType(doReferenceTypeConvert(entry.getType()));
		return ret;
	}
	
	/**
	 * Converts a CDMethod entry into the corresponding AST Method.
	 */
	public static ASTCDMethod convert(CDMethodEntry entry, ASTCDType parent) {
		return getInstance().doConvert(entry, parent);
	}
	
	protected ASTCDMethod doConvert(CDMethodEntry entry, ASTCDType parent) {
		ASTCDMethod ret = CDNodeFactory.createASTCDMethod();
		// The parent link points at the enclosing type's method list, and the root is copied from
		// that type.
		ret.set_Parent(parent.getCDMethods());
		ret.set_root(parent.get_root());
		ret.setName(entry.getName());
		
		ASTModifier mod = doConvert(entry.getVisibility());
		// Abstract and static are set on top of the visibility flags built just above.
		mod.setAbstract(entry.isAbstract());
		mod.setStatic(entry.isStatic());
		ret.setModifier(mod);
		
		ret.setCDParameters(doParameterConvert(entry.getParameters()));
	
		ret.setReturnType(doReturnTypeConvert(entry.getReturnType()));
		
		return ret;
	}
	
	protected ASTCDParameterList doParameterConvert(List<Parameter<CDTypeEntry>> entries) {
		ASTCDParameterList ret = CDNodeFactory.createASTCDParameterList();
		// Calls the static overload, so each parameter goes through the shared instance. An empty
		// entry list yields an empty parameter list.
		for (Parameter<CDTypeEntry> entry:entries) {
			ret.add(convert(entry));
		}
		return ret;
	}
	
	protected ASTReturnType doReturnTypeConvert(CDTypeEntry entry) {
		// Only the exact name "void" gives a void type. Any other name, e.g. "int", becomes a
		// qualified type with that name.
		if (entry.getName().equals("void"))
			return TypesNodeFactory.createASTVoidType();
		else
			return TypesNodeFactory.createASTQualifiedType(entry.getName());
	}
	
	protected ASTReferenceType doReferenceTypeConvert(CDTypeEntry entry) {
		return TypesNodeFactory.createASTQualifiedType(entry.getName());
	}
	
	
	/**
	 * Only the name is taken from the entry. The node's parent is set to the definition's class
	 * list.
	 */
	protected ASTCDClass doClassConvert(CDTypeEntry entry, ASTCDDefinition parent) {
		ASTCDClass ret = CDNodeFactory.createASTCDClass();
		ret.setName(entry.getName());
		ret.set_Parent(parent.getCDClasses());
		return ret;
	}
	
	protected ASTCDInterface doInterfaceConvert(CDTypeEntry entry, ASTCDDefinition parent) {
		ASTCDInterface ret = CDNodeFactory.createASTCDInterface();
		ret.setName(entry.getName());
		ret.set_Parent(parent.getCDInterfaces());
		return ret;
	}

	protected ASTCDEnum doEnumConvert(CDTypeEntry entry, ASTCDDefinition parent) {
		ASTCDEnum ret = CDNodeFactory.createASTCDEnum();
		ret.setName(entry.getName());
		ret.set_Parent(parent.getCDEnums());
		return ret;
	}
	
}
