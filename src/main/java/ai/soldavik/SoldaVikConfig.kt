/*
 * Empty class with no members or behaviour.
 */
package ai.soldavik

class SoldaVikConfig {}
