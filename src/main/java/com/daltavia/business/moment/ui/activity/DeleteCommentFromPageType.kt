/*
 * Gson type token for String, used when injecting the delete_comment_from_page extra.
 */
package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

class DeleteCommentFromPageType : TypeToken<String>()
