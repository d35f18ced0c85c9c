/*
 * Holds the ID under which the resource table stores one transition resource.
 */
package cn.telvobex.feep.media;

public final class R$transition {
   public static final int core_fade_in = 2131951616;

   private R$transition() {
   }
}
