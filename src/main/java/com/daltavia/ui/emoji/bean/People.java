/*
 * Builds two fixed string tables once, while the class loads. DATA turns 60 Unicode code points
 * into emoji strings, and NEW_DATA lists 70 bracketed text tokens. A pair of Matrix trace calls
 * wraps the whole initialization.
 */
package com.daltavia.ui.emoji.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class People {
    static {
        // Static initializers run in textual order, so this entry mark fires before either array
        // is built, and the exit mark at the end of the class body closes the span around both.
        AppMethodBeat.i(264764);
    }

    /**
     * Each element holds one code point as a String. Most code points here are above 0xFFFF and so
     * take two chars, while 0x2757 takes one. The reference is final, but the array contents can
     * still be changed.
     */
    public static final String[] DATA = new String[]{
            getEmojiStringByUnicode(0x1F601), getEmojiStringByUnicode(0x1F60A), getEmojiStringByUnicode(0x1F618), getEmojiStringByUnicode(0x1F60D), 
            getEmojiStringByUnicode(0x1F633), getEmojiStringByUnicode(0x1F631), getEmojiStringByUnicode(0x1F602), getEmojiStringByUnicode(0x1F62D),
            getEmojiStringByUnicode(0x1F605), getEmojiStringByUnicode(0x1F613), getEmojiStringByUnicode(0x1F60C), getEmojiStringByUnicode(0x1F60E),
            getEmojiStringByUnicode(0x1F611), getEmojiStringByUnicode(0x1F61A), getEmojiStringByUnicode(0x1F608), getEmojiStringByUnicode(0x1F609),
            getEmojiStringByUnicode(0x1F60B), getEmojiStringByUnicode(0x1F61D), getEmojiStringByUnicode(0x1F614), getEmojiStringByUnicode(0x1F612),
            getEmojiStringByUnicode(0x1F61C), getEmojiStringByUnicode(0x1F637), getEmojiStringByUnicode(0x1F632), getEmojiStringByUnicode(0x1F615), 
            getEmojiStringByUnicode(0x1F610), getEmojiStringByUnicode(0x1F634), getEmojiStringByUnicode(0x1F635), getEmojiStringByUnicode(0x1F606), 
            getEmojiStringByUnicode(0x1F621), getEmojiStringByUnicode(0x1F624), getEmojiStringByUnicode(0x1F44D), getEmojiStringByUnicode(0x1F446),
            getEmojiStringByUnicode(0x1F44C), getEmojiStringByUnicode(0x1F44F), getEmojiStringByUnicode(0x1F628), getEmojiStringByUnicode(0x1F623),
            getEmojiStringByUnicode(0x1F607), getEmojiStringByUnicode(0x1F62A), getEmojiStringByUnicode(0x1F436), getEmojiStringByUnicode(0x1F437),
            getEmojiStringByUnicode(0x1F44B), getEmojiStringByUnicode(0x1F648), getEmojiStringByUnicode(0x1F649), getEmojiStringByUnicode(0x1F639),
            getEmojiStringByUnicode(0x1F63B), getEmojiStringByUnicode(0x1F640), getEmojiStringByUnicode(0x2757), getEmojiStringByUnicode(0x1F47B),
            getEmojiStringByUnicode(0x1F475), getEmojiStringByUnicode(0x1F474), getEmojiStringByUnicode(0x1F496), getEmojiStringByUnicode(0x1F494),
            getEmojiStringByUnicode(0x1F495), getEmojiStringByUnicode(0x1F4A9), getEmojiStringByUnicode(0x1F4AF), getEmojiStringByUnicode(0x1F480),
            getEmojiStringByUnicode(0x1F440), getEmojiStringByUnicode(0x1F49C), getEmojiStringByUnicode(0x1F337), getEmojiStringByUnicode(0x1F48D)
    };

    /**
     * Seventy tokens, each wrapped in square brackets. The length differs from DATA's sixty, so
     * positions in the two arrays cannot pair off one to one.
     */
    public static final String[] NEW_DATA = new String[]{
            "[你好]", "[小哥哥]", "[小姐姐]", "[憨笑]",
            "[愉快]", "[笑哭]", "[微笑]", "[汗]",
            "[得意]", "[加油]", "[气]", "[石化]",
            "[衰]", "[闭嘴]", "[啥]", "[奸笑]",
            "[哭]", "[色]", "[呕吐]", "[捂脸]",
            "[调皮]", "[可怜]", "[羞]", "[偷笑]",
            "[再见]", "[白眼]", "[吃瓜]", "[抠鼻]",
            "[流汗]", "[口罩]", "[惊]", "[困]",
            "[嘘]", "[睡觉]", "[亲]", "[晕]",
            "[飞吻]", "[伤心]", "[鄙视]", "[撇嘴]",
            "[委屈]", "[龇牙]", "[愁]", "[期待]",
            "[想想]", "[惊恐]", "[贪财]", "[骂]",
            "[吐血]", "[大哭]", "[尴尬]", "[哈欠]",
            "[难过]", "[无奈]", "[揉脸]", "[污]",
            "[~哼]", "[哼~]", "[阴险]", "[抓狂]",
            "[呆]", "[乖]", "[鼓掌]", "[坏笑]","[吻]",
            "[玫瑰]","[礼物]", "[赞]", "[爱心]", "[心碎]"
    };

    static {
        // Runs only after both arrays are assigned, closing the trace span that opened before
        // DATA.
        AppMethodBeat.o(264764);
    }

    /**
     * DATA's initializer calls this method before its declaration, which Java allows for static
     * methods. Its body is traced under its own id pair.
     */
    private static String getEmojiStringByUnicode(int unicode) {
        AppMethodBeat.i(264765);
        // Character.toChars gives a surrogate pair for a supplementary code point (0x1F601 becomes
        // two chars) and one char for a BMP value such as 0x2757. An invalid code point throws
        // IllegalArgumentException, which during class loading surfaces as
        // ExceptionInInitializerError.
        String emoji = new String(Character.toChars(unicode));
        AppMethodBeat.o(264765);
        return emoji;
    }
}
