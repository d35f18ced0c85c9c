/*
 * Empty package-private marker interface with no methods for implementers to provide.
 */
package cn.telvobex.feep.meeting7.ui.component;

interface ComponentTag {
}
