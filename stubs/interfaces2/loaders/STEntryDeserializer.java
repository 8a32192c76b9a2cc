/*
 * Stand-in for the language framework's base class of entry deserializers (the framework is not
 * part of this component).
 */
package interfaces2.loaders;

public abstract class STEntryDeserializer {
}
