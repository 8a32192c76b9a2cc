/*
 * Prints an enum constant's name and its parameter values, caching the value list and its joined
 * form until clear() resets them.
 */
package mc.umlp.cd._ast;

import java.util.ArrayList;

import mc.helper.NameHelper;

/**
 * representative for a single element of an enum <br>
 * e.g. RED(255)
 */
public  class ASTCDEnumConstant extends mc.umlp.cd._ast.PrototypeASTCDEnumConstant {

	private ArrayList<String> sValueList;
	private String sValue;
	
	@Override
	public void clear() {
		super.clear();
		sValueList = null;
		sValue = null;
	}
	
	@Override
	public ASTCDEnum getMainParent() {
		return (ASTCDEnum) this._parent.get_Parent();
	}

	public String printName() {
		return this.name;
	}

	/**
	 * With a null or empty parameter list the cached list stays empty; otherwise it holds one
	 * printed value per parameter.
	 */
	public ArrayList<String> printValueList(){
		if(sValueList == null){
			sValueList = new ArrayList<String>();
			if(cDEnumParameters != null && cDEnumParameters.size() != 0){
				for(ASTCDEnumParameter param: cDEnumParameters){
					sValueList.add(print(param.getValue()));
				}
			}
		}
		return sValueList;
	}
	
	public String printValues(){
		// The list is passed to the helper with ", " as separator.
		if(sValue == null)
			sValue = NameHelper.separatedStringFromList(printValueList(),", ");
		return sValue;
	}

	
}
