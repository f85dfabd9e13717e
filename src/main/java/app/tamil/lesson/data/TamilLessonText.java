package app.tamil.lesson.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text lists of the letter lessons, the national symbols and the children's songs. Each list is
 * filled once, here. Lesson lines read "Tag_text" with the tags Header, sHeaderub, Example,
 * sscHeader or body text.
 */
public class TamilLessonText {

    public static ArrayList<String> tamilThaiVazhthuVerses = new ArrayList<>(Arrays.asList(
            "Header_தமிழ்த்தாய் வாழ்த்து",
            "Text_பாடல் வரிகள் இங்கே இடம்பெறும்"));

    /**
     * Example text is comma-separated, so a lyric line that holds a comma would split into two
     * pieces.
     */
    public static ArrayList<String> songLyrics = new ArrayList<>(Arrays.asList(
            "Header_நாட்டுப்பண்",
            "Example_பாடல் வரிகள்,முதல் வரி,இரண்டாம் வரி"));

    /**
     * This list uses the tag "sHeaderub", as written in the class comment, not "subHeader".
     */
    public static ArrayList<String> vowelLessons = new ArrayList<>(Arrays.asList(
            "Header_உயிர் எழுத்துக்கள்",
            "sHeaderub_உயிர் எழுத்துக்கள் பன்னிரண்டு,குறில் ஐந்து நெடில் ஏழு",
            "Example_குறில்,அ,இ,உ,எ,ஒ"));

    public static ArrayList<String> consonantLessons = new ArrayList<>(Arrays.asList(
            "Header_மெய் எழுத்துக்கள்",
            "sHeaderub_மெய் எழுத்துக்கள் பதினெட்டு,வல்லினம் மெல்லினம் இடையினம்",
            "Example_வல்லினம்,க்,ச்,ட்,த்,ப்,ற்"));

    /**
     * After the tag, "ஆய்தம்" leads the comma list and "ஃ" is its only item.
     */
    public static ArrayList<String> aythamLessons = new ArrayList<>(Arrays.asList(
            "Header_ஆய்த எழுத்து",
            "Text_தமிழில் ஆய்த எழுத்து ஒன்று உண்டு",
            "Example_ஆய்தம்,ஃ"));

    /**
     * Each letter pair is separated by a space, not a comma, so "A a" stays one piece.
     */
    public static ArrayList<String> alphabetLessons = new ArrayList<>(Arrays.asList(
            "Header_ஆங்கில எழுத்துக்கள்",
            "Example_எழுத்துக்கள்,A a,B b,C c"));

    // Row 0 is the header row; a first cell "uyir_mei_icon" shows the chart image
    public static ArrayList<String> uyirMeiChart = new ArrayList<>(Arrays.asList(
            "uyir_mei_icon,அ,ஆ,இ,ஈ,உ,ஊ,எ,ஏ,ஐ,ஒ,ஓ,ஔ",
            "க்,க,கா,கி,கீ,கு,கூ,கெ,கே,கை,கொ,கோ,கௌ",
            "ங்,ங,ஙா,ஙி,ஙீ,ஙு,ஙூ,ஙெ,ஙே,ஙை,ஙொ,ஙோ,ஙௌ"));

    // "title,name,drawableName"
    public static ArrayList<String> nationalSymbols = new ArrayList<>(Arrays.asList(
            "தேசியக் கொடி,மூவண்ணக் கொடி,symbol_flag",
            "தேசியப் பறவை,மயில்,symbol_peacock",
            "தேசிய விலங்கு,புலி,symbol_tiger"));

    // One lesson per entry: "Tag_title,line,line"
    public static ArrayList<String> wordExamples = new ArrayList<>(Arrays.asList(
            "Example_பூனை,பூனை ஒன்று வந்தது,பாலைக் குடித்துச் சென்றது",
            "Example_நிலா,வானில் நிலா வந்தது,இரவில் ஒளியைத் தந்தது"));
}
