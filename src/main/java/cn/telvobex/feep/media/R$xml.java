/*
 * Holds the ID of one XML resource, which Resources.getXml can read.
 */
package cn.telvobex.feep.media;

public final class R$xml {
   public static final int provider_paths = 2132017158;

   private R$xml() {
   }
}
