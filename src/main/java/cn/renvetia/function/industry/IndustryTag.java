package cn.renvetia.function.industry;

/**
 * An empty interface with no members; no type in these files implements it.
 */
public interface IndustryTag {
}
