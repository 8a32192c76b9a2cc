package mc.umlp.cd.ets;

public enum CDSymtabKinds {
	ST_KIND_PUBLIC("ST_KIND_PUBLIC"), ST_KIND_PROTECTED("ST_KIND_PROTECTED"), ST_KIND_PRIVATE("ST_KIND_PRIVATE"); 
	
	protected String kind;

	private CDSymtabKinds(String symtabKind) {
		kind = symtabKind;
	}

	public String getKind() {
		return kind;
	}
	
	/**
	 * Get the priority (always the ordinal) of the symboltable kind to match symbols.
	 * @throws IllegalArgumentException If the given symboltable kind doesn't exist.
	 */
	public static int getPriority(String symtabKind) {
		// valueOf matches the constant name and throws for unknown names. The priority is the
		// declaration order: PUBLIC 0, PROTECTED 1, PRIVATE 2. Reordering the constants changes
		// these values.
		return valueOf(symtabKind).ordinal();
	}
	
	public static int getPriority(CDSymtabKinds symtabKind) {
		return symtabKind.ordinal();
	}
	
	/**
	 * This matches the kind string, not the constant name; here the two are identical.
	 */
	public static CDSymtabKinds getSymtabKind(String symtabKind) {
		for (CDSymtabKinds value : values()) {
			if (value.getKind().equals(symtabKind))
				return value;
		}
	
		throw new IllegalArgumentException("0xU0559 CD symtab kind " + symtabKind + " doesn't exist");
	}
}
