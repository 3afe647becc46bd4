/*
 * Compares friends by subtracting two numeric ranks of their sort letters.
 */
package pinyin;

import com.example.cchuangjiang.bean.FriendCircleBean;

import java.util.Comparator;

/**
 * Orders friends by sort letter: "@" first, "#" last, A-Z between.
 */
public class PinyinComparator implements Comparator<FriendCircleBean> {
    @Override
    public int compare(FriendCircleBean o1, FriendCircleBean o2) {
        return rank(o1.getSortLetters()) - rank(o2.getSortLetters());
    }

    /**
     * '@' ranks -1, while '#', null and empty rank 1000. Anything else ranks by its first char
     * code, such as 65 for A and 90 for Z.
     */
    private static int rank(String letter) {
        if (letter == null || letter.isEmpty() || "#".equals(letter)) return 1000;
        if ("@".equals(letter)) return -1;
        return letter.charAt(0);
    }
}
