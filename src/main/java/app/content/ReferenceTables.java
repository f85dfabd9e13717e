package app.content;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text lists shown by the ENGAL tab pages and Tk_perumai. Each list is filled once, here.
 * Tag entries read "Tag_text" (Header, subHeader, sscHeader, Example or body text); the Tamil_Nadu
 * lists start with their title; shapes read "style_text_drawableName".
 */
public class ReferenceTables {

    // Kalangal tab 0; subHeader parts split on "-"
    public static ArrayList<String> seasons = new ArrayList<>(Arrays.asList(
            "Header_பருவ காலங்கள்",
            "subHeader_இளவேனில்-சித்திரை மற்றும் வைகாசி மாதங்கள்",
            "subHeader_முதுவேனில்-ஆனி மற்றும் ஆடி மாதங்கள்"));

    // Kalangal tab 1; subHeader parts split on "-"
    public static ArrayList<String> weekDays = new ArrayList<>(Arrays.asList(
            "Header_வாரத்தின் நாட்கள்",
            "subHeader_ஞாயிறு-வாரத்தின் முதல் நாள்",
            "Example_நாட்கள்,திங்கள்,செவ்வாய்,புதன்"));

    // Kalangal tab 2; subHeader parts split on "-"
    public static ArrayList<String> timesOfDay = new ArrayList<>(Arrays.asList(
            "Header_நேரங்கள்",
            "subHeader_காலை-சூரியன் உதிக்கும் நேரம்",
            "subHeader_மாலை-சூரியன் மறையும் நேரம்"));

    // Month tab 0
    public static ArrayList<String> tamilMonths = new ArrayList<>(Arrays.asList(
            "Header_தமிழ் மாதங்கள்",
            "subHeader_சித்திரை,ஆண்டின் முதல் மாதம்",
            "subHeader_வைகாசி,ஆண்டின் இரண்டாம் மாதம்"));

    // Month tab 1
    public static ArrayList<String> englishMonths = new ArrayList<>(Arrays.asList(
            "Header_ஆங்கில மாதங்கள்",
            "subHeader_ஜனவரி,ஆண்டின் முதல் மாதம்",
            "Example_மாதங்கள்,ஜனவரி,பிப்ரவரி,மார்ச்"));

    // Paramparai tab 0
    public static ArrayList<String> lineageHistory = new ArrayList<>(Arrays.asList(
            "Header_பரம்பரை",
            "subHeader_தலைமுறைகள்",
            "Text_நான், என் தந்தை, என் பாட்டன்"));

    // Paramparai tab 1
    public static ArrayList<String> numberedPoints = new ArrayList<>(Arrays.asList(
            "Header_பதினாறு செல்வங்கள்",
            "Text_1. கல்வி",
            "Text_2. நல்ல உடல்நலம்"));

    // Good_act tab 0
    public static ArrayList<String> goodActs = new ArrayList<>(Arrays.asList(
            "Header_நல்ல செயல்கள்",
            "Text_1. பெரியோரை மதித்தல்",
            "Text_2. பிறருக்கு உதவுதல்"));

    // Good_act tab 1
    public static ArrayList<String> speakingExercises = new ArrayList<>(Arrays.asList(
            "Header_பேசும் முறைகள்",
            "subHeader_அன்பாகப் பேசுதல்,இனிய சொற்களைச் சொல்லுங்கள்",
            "Text_பிறர் பேசும்போது கவனமாகக் கேளுங்கள்"));

    // Good_act tab 2
    public static ArrayList<String> lifeStages = new ArrayList<>(Arrays.asList(
            "Header_வாழ்வின் படிகள்",
            "Text_1. குழந்தைப் பருவம்",
            "Text_2. இளமைப் பருவம்"));

    // Unit tab 0; "style_text_drawableName"
    public static ArrayList<String> shapes = new ArrayList<>(Arrays.asList(
            "Header_சதுரத்தின் பரப்பு = பக்கம் x பக்கம்_shapesquare",
            "Header_வட்டத்தின் பரப்பு = 3.14 x ஆரம் x ஆரம்_shapecircle"));

    // Tamil_Nadu tab 0; element 0 is the title, then "town-food"
    public static ArrayList<String> townFoods = new ArrayList<>(Arrays.asList(
            "ஊர்களும் உணவுகளும்",
            "மதுரை-ஜிகர்தண்டா",
            "திருநெல்வேலி-அல்வா"));

    // Tamil_Nadu tab 1; element 0 is the title, then "district-river"
    public static ArrayList<String> districtPlaces = new ArrayList<>(Arrays.asList(
            "மாவட்டங்களும் ஆறுகளும்",
            "தஞ்சாவூர்-காவிரி",
            "மதுரை-வைகை"));

    // Tamil_Nadu tab 2; element 0 is the title, then "tower-height"
    public static ArrayList<String> towerHeights = new ArrayList<>(Arrays.asList(
            "கோபுரங்களின் உயரம்",
            "கோபுரம் ஒன்று-60 மீட்டர்",
            "கோபுரம் இரண்டு-50 மீட்டர்"));

    // Engal tab 0; "number_text"
    public static ArrayList<String> numerals = new ArrayList<>(Arrays.asList(
            "3_முத்தமிழ்: இயல், இசை, நாடகம்",
            "4_நான்கு திசைகள்",
            "5_ஐம்புலன்கள்"));

    // Engal tab 1; "html_name_meaning"
    public static ArrayList<String> numberRows = new ArrayList<>(Arrays.asList(
            "<b>௧</b>_ஒன்று_1",
            "<b>௨</b>_இரண்டு_2",
            "<b>௩</b>_மூன்று_3"));

    // Tk_perumai
    public static ArrayList<String> lessonTopics = new ArrayList<>(Arrays.asList(
            "Header_திருக்குறளின் சிறப்பு",
            "subHeader_அமைப்பு",
            "Text_திருக்குறள் மூன்று பால்களாகப் பிரிக்கப்பட்டுள்ளது"));

    // Unit tab 1 (BasicUnitsFragment)
    public static ArrayList<String> basicUnits = new ArrayList<>(Arrays.asList(
            "Header_அடிப்படை அளவீடுகள்",
            "subHeader_நீளம்,மீட்டர்",
            "Example_எடை,கிலோகிராம்,கிராம்"));

    // Unit tab 2 (DescendingUnitsFragment)
    public static ArrayList<String> descendingUnits = new ArrayList<>(Arrays.asList(
            "Header_இறங்குமுக அளவீடுகள்",
            "Example_நீளம்,1 கிலோமீட்டர் = 1000 மீட்டர்,1 மீட்டர் = 100 சென்டிமீட்டர்",
            "Example_எடை,1 கிலோகிராம் = 1000 கிராம்,1 கிராம் = 1000 மில்லிகிராம்"));
}
