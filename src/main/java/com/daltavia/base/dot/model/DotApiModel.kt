/*
 * Holds the fields of one tracking event: page, action, room, user and message identifiers, plus a
 * test-user flag. Every field has a setter that returns the same instance, so a caller can build
 * an event in one chained expression. The fields are public vars, so direct assignment works as
 * well. The model extends BaseBean, and it is filled in and then handed on whole.
 */
package com.daltavia.base.dot.model

import app.core.common.model.bean.BaseBean

class DotApiModel : BaseBean() {

  /*
   * 页面
   * */
  var page: String? = null

  /*
  * 动作
  * */
  var action: String? = null

  /**
   * The identifier fields from here on start as null, and each one stays null until a setter or a
   * direct assignment fills it.
   */
  var recom_id: String? = null

  var referPage: String? = null

  var message_raw_type: String? = null

  var message_session_id: String? = null

  /**
   * adt is the only Long field here; it can be null like the strings.
   */
  var adt: Long? = null

  var exp_id: String? = null
  var roomId: String? = null
  var muid: String? = null
  var roomType: String? = null

  /*
  * 测试用户标识
  * */
  var isTest: Int = 1

  var uid: String? = null
  var rid: String? = null
  var redUid: String? = null
  var roseNum: Int? = null
  var devType: String? = null
  var blogId: String? = null


  /**
   * Each setter stores its argument and returns this, so DotApiModel().page(p).action(a) sets two
   * fields and leaves the rest at their defaults. Passing null clears a field.
   */
  fun action(action: String?): DotApiModel {
    this.action = action
    return this
  }

  fun adt(adt: Long?): DotApiModel {
    this.adt = adt
    return this
  }

  fun blogId(blogId: String?): DotApiModel {
    this.blogId = blogId
    return this
  }

  fun devType(devType: String?): DotApiModel {
    this.devType = devType
    return this
  }

  fun exp_id(exp_id: String?): DotApiModel {
    this.exp_id = exp_id
    return this
  }

  fun message_raw_type(message_raw_type: String?): DotApiModel {
    this.message_raw_type = message_raw_type
    return this
  }

  fun message_session_id(message_session_id: String?): DotApiModel {
    this.message_session_id = message_session_id
    return this
  }

  fun muid(muid: String?): DotApiModel {
    this.muid = muid
    return this
  }

  fun page(page: String?): DotApiModel {
    this.page = page
    return this
  }

  fun recom_id(recom_id: String?): DotApiModel {
    this.recom_id = recom_id
    return this
  }

  fun redUid(redUid: String?): DotApiModel {
    this.redUid = redUid
    return this
  }

  fun referPage(referPage: String?): DotApiModel {
    this.referPage = referPage
    return this
  }

  fun rid(rid: String?): DotApiModel {
    this.rid = rid
    return this
  }

  fun roomId(roomId: String?): DotApiModel {
    this.roomId = roomId
    return this
  }

  fun roomType(roomType: String?): DotApiModel {
    this.roomType = roomType
    return this
  }

  /**
   * roseNum is a nullable Int, so null clears it rather than meaning zero.
   */
  fun roseNum(roseNum: Int?): DotApiModel {
    this.roseNum = roseNum
    return this
  }

  fun uid(uid: String?): DotApiModel {
    this.uid = uid
    return this
  }

  /**
   * Unlike the other setters this one takes a non-null Int, so the flag always holds a number; it
   * stays at 1 until this setter is called.
   */
  fun isTest(isTest: Int): DotApiModel {
    this.isTest = isTest
    return this
  }
}
