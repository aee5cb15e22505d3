package modules.shared.core.media.effect.bytedance

import lib.shared.core.media.filter.render.processor.BasicProcessor

/**
 * The processor of the ByteDance effect SDK (beauty and stickers). That SDK is not part of this
 * build, so frames pass as the basic processor passes them.
 */
class ByteDanceProcessor : BasicProcessor()
