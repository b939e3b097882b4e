/*
 * The class is declared with no members, so it adds no data.
 */
package net.norlania.astraltwilight.datagen;

public class ModDataMapProvider {
}
