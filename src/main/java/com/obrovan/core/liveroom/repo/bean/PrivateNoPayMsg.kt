/*
 * Control message tagged PRIVATE_NO_PAY that carries a room id and text content.
 */
package com.obrovan.core.liveroom.repo.bean

class PrivateNoPayMsg(val roomId: String, val content: String) :
                AbsControlMsg(AbsControlMsg.Type.PRIVATE_NO_PAY)
