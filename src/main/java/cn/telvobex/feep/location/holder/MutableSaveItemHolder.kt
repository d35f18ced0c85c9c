/*
 * Holds one saved location item that can be replaced or nulled.
 */
package cn.telvobex.feep.location.holder

import cn.telvobex.feep.location.bean.LocationSaveItem

class MutableSaveItemHolder(var item: LocationSaveItem?)
