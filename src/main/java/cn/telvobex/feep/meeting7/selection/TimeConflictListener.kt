/*
 * Single callback, called when a chosen time range conflicts with occupied time.
 */
package cn.telvobex.feep.meeting7.selection

interface TimeConflictListener {
    fun showTimeConflict()
}
