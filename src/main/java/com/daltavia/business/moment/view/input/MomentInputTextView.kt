package com.daltavia.business.moment.view.input

/** The moment comment input; [Model] is what the text being written answers. */
class MomentInputTextView {

    /** A comment on the moment, a comment under a comment, or a reply to a comment. */
    enum class Model {
        COMMENT_TO_MOMENT,
        COMMENT_TO_SUBCOMMENT,
        REPLY_TO_COMMENT
    }
}
