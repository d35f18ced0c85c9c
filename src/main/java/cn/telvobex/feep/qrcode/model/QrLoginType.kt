/*
 * Mutable holder for a QR login type's code, event data, name and URL.
 */
package cn.telvobex.feep.qrcode.model

class QrLoginType {
    var code: String? = null
    var eventData: String? = null
    var name: String? = null
    var url: String? = null
}
