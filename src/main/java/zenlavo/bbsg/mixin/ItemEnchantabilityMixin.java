/*
 * An empty package-private class with no members or annotations.
 */
package zenlavo.bbsg.mixin;

class ItemEnchantabilityMixin {
}
