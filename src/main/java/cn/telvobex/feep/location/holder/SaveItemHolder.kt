/*
 * Holds one fixed saved location item, which may be null.
 */
package cn.telvobex.feep.location.holder

import cn.telvobex.feep.location.bean.LocationSaveItem

class SaveItemHolder(val item: LocationSaveItem?)
