package mc.umlp.cd.ets.deserializers;

import interfaces2.loaders.InterfaceParserExtender;

import mc.grammar.MonticoreParser;
import mc.umlp.cd.ets._parser.CDInterfaceAssociationDescriptionMCConcreteParser;
import mc.umlp.cd.ets._parser.CDInterfaceMethodDescriptionMCConcreteParser;
import mc.umlp.cd.ets._parser.CDInterfaceTypeDescriptionMCConcreteParser;
import mc.umlp.cd.ets._parser.CDInterfaceVarDescriptionMCConcreteParser;

/**
 * Extends the interface parser by the parsers for the CD symbol table entries
 * (types, fields, methods and associations) and registers them as extensions
 * of the "interface" rule.
 */
public class CDInterfaceExtender extends InterfaceParserExtender {

  /**
   * Each parser name registered here must match the second argument of an addExtension call. The
   * last argument equals the getKind value of the deserializer for that description.
   */
  @Override
  public void extend(MonticoreParser p) {
    p.addMCConcreteParser(new CDInterfaceTypeDescriptionMCConcreteParser("cdTypeParser"));
    p.addMCConcreteParser(new CDInterfaceVarDescriptionMCConcreteParser("cdFieldParser"));
    p.addMCConcreteParser(new CDInterfaceMethodDescriptionMCConcreteParser("cdMethodParser"));
    p.addMCConcreteParser(new CDInterfaceAssociationDescriptionMCConcreteParser("cdAssociationParser"));

    p.addExtension("interface", "cdTypeParser", "Description", "CDType");
    p.addExtension("interface", "cdFieldParser", "Description", "CDField");
    p.addExtension("interface", "cdMethodParser", "Description", "CDMethod");
    p.addExtension("interface", "cdAssociationParser", "Description", "CDAssociation");
  }
}
