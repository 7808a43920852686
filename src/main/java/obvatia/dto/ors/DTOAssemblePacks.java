/*
 * Empty class that declares no fields or methods.
 */
package obvatia.dto.ors;

public class DTOAssemblePacks {
}
