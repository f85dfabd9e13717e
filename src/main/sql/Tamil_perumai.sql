-- The app's content database. The build turns this file into the asset Tamil_perumai.db
-- (src/build/resources.sh), which the loading screen copies to Tamil_perumai_copy.db on first launch.
-- Rows are short placeholders in plain Tamil; every favourite flag starts at 0.

CREATE TABLE thirukural (
  id        INTEGER PRIMARY KEY,
  athigaram INTEGER NOT NULL,          -- section: 1 aram, 2 porul, 3 inbam
  question  TEXT    NOT NULL,          -- chapter key: section,chapter,number
  words     TEXT    NOT NULL,          -- the verse, words separated by commas
  meaning   TEXT,
  is_fav    TEXT    NOT NULL DEFAULT '0'
);
INSERT INTO thirukural (id, athigaram, question, words, meaning) VALUES
 (1,  1, 'அறத்துப்பால்,அறம் ஒன்று,அதிகாரம் 1', 'அறம்,செய்வது,நல்லது,என்று,அறிந்து,நட,நாளும்', 'நல்லதைச் செய்வதே அறம் என்று அறிந்து நட.'),
 (2,  1, 'அறத்துப்பால்,அறம் ஒன்று,அதிகாரம் 1', 'அன்பு,உடையார்,எல்லாம்,உடையார்,என்று,சொல்,உலகு', 'அன்பு உடையவரே எல்லாம் உடையவர்.'),
 (3,  1, 'அறத்துப்பால்,அறம் இரண்டு,அதிகாரம் 2', 'பொய்,சொல்லாமை,நன்று,அது,போல,பிறிது,இல்லை', 'பொய் சொல்லாமையே சிறந்தது.'),
 (4,  1, 'அறத்துப்பால்,அறம் இரண்டு,அதிகாரம் 2', 'பிறர்க்கு,உதவுதல்,பெரிது,அதனின்,மேல்,வேறு,இல்லை', 'பிறருக்கு உதவுவதே பெரிய செயல்.'),
 (5,  2, 'பொருட்பால்,பொருள் ஒன்று,அதிகாரம் 3', 'கற்க,கசடற,கற்றபின்,நிற்க,அதற்குத்,தக,நன்கு', 'பிழையின்றிக் கற்று அதன்படி நட.'),
 (6,  2, 'பொருட்பால்,பொருள் ஒன்று,அதிகாரம் 3', 'உழைப்பு,இல்லார்,பொருள்,இல்லார்,என்று,சொல்,உலகு', 'உழைப்பே பொருளைத் தரும்.'),
 (7,  2, 'பொருட்பால்,பொருள் இரண்டு,அதிகாரம் 4', 'நண்பர்,நல்லார்,அமைதல்,நன்று,அது,வாழ்வின்,வளம்', 'நல்ல நண்பர்களே வாழ்வின் செல்வம்.'),
 (8,  2, 'பொருட்பால்,பொருள் இரண்டு,அதிகாரம் 4', 'சேமித்தல்,சிறிது,ஆயினும்,நாளை,பெரிது,ஆகும்,நிதி', 'சிறு சேமிப்பும் நாளை பெரிதாகும்.'),
 (9,  3, 'இன்பத்துப்பால்,இன்பம் ஒன்று,அதிகாரம் 5', 'இனிய,சொல்,இருக்க,இன்னாத,கூறல்,ஏன்,நெஞ்சே', 'இனிய சொல் இருக்கும்போது கடுஞ்சொல் ஏன்?'),
 (10, 3, 'இன்பத்துப்பால்,இன்பம் ஒன்று,அதிகாரம் 5', 'மகிழ்ச்சி,பகிர்ந்தால்,பெருகும்,என்று,சொல்லும்,இந்த,வரி', 'பகிர்ந்த மகிழ்ச்சி பெருகும்.'),
 (11, 3, 'இன்பத்துப்பால்,இன்பம் இரண்டு,அதிகாரம் 6', 'பொறுமை,உடையார்,வெல்வார்,என்றும்,இது,உண்மை,நிலை', 'பொறுமை உடையவர் வெல்வார்.'),
 (12, 3, 'இன்பத்துப்பால்,இன்பம் இரண்டு,அதிகாரம் 6', 'அன்பின்,வழியது,உயிர்,நிலை,என்று,அறி,நெஞ்சே', 'அன்பே உயிரின் நிலை.');

CREATE TABLE proverbs_tamil (
  id               INTEGER PRIMARY KEY,
  level            INTEGER NOT NULL,   -- 1..N without gaps
  words            TEXT,               -- the meaning
  tamilpro         TEXT,               -- the proverb
  favorite_proverb TEXT NOT NULL DEFAULT '0'
);
INSERT INTO proverbs_tamil (id, level, words, tamilpro) VALUES
 (1, 1, 'சிறு முயற்சியும் பெரிய பயன் தரும்.', 'சிறு துளி பெரு வெள்ளம்'),
 (2, 1, 'உழைத்தால் உயர்வு வரும்.', 'உழைப்பே உயர்வு'),
 (3, 2, 'கல்வி எங்கும் மதிப்பு தரும்.', 'கற்றவனுக்கு எங்கும் சிறப்பு'),
 (4, 2, 'நேரம் பொன் போன்றது.', 'காலம் பொன் போன்றது');

CREATE TABLE quotetab (
  id             INTEGER PRIMARY KEY,
  person_id      TEXT,
  person_name    TEXT NOT NULL,
  sub_category   TEXT,
  quotes         TEXT,
  field_position TEXT NOT NULL,        -- the category
  person_img     TEXT NOT NULL,        -- drawable name
  is_favorite    TEXT NOT NULL DEFAULT '0'
);
INSERT INTO quotetab (id, person_id, person_name, sub_category, quotes, field_position, person_img) VALUES
 (1, '1', 'அறிஞர் ஒன்று', 'கல்வி', 'கற்றல் ஒருநாளும் முடிவதில்லை.', 'அறிஞர்கள்', 'person_q1'),
 (2, '1', 'அறிஞர் ஒன்று', 'கல்வி', 'கேள்வி கேட்பதே அறிவின் தொடக்கம்.', 'அறிஞர்கள்', 'person_q1'),
 (3, '2', 'அறிஞர் இரண்டு', 'வாழ்க்கை', 'நேர்மையே சிறந்த வழி.', 'அறிஞர்கள்', 'person_q2'),
 (4, '2', 'அறிஞர் இரண்டு', 'வாழ்க்கை', 'பொறுமை வெற்றியின் திறவுகோல்.', 'அறிஞர்கள்', 'person_q2'),
 (5, '3', 'தலைவர் ஒன்று', 'உழைப்பு', 'உழைப்பவர் உலகை மாற்றுவர்.', 'தலைவர்கள்', 'person_q3'),
 (6, '3', 'தலைவர் ஒன்று', 'உழைப்பு', 'ஒற்றுமையே பலம்.', 'தலைவர்கள்', 'person_q3'),
 (7, '4', 'தலைவர் இரண்டு', 'சேவை', 'பிறருக்கு உதவுவதே உயர்ந்த பணி.', 'தலைவர்கள்', 'person_q4'),
 (8, '4', 'தலைவர் இரண்டு', 'சேவை', 'கனவு காணுங்கள், உழையுங்கள்.', 'தலைவர்கள்', 'person_q4');

CREATE TABLE leaders (
  id               INTEGER PRIMARY KEY,
  cat              TEXT NOT NULL,
  person_name      TEXT NOT NULL,
  o_name           TEXT NOT NULL DEFAULT '',
  date_birth       TEXT NOT NULL DEFAULT '',
  place            TEXT NOT NULL DEFAULT '',
  parents          TEXT NOT NULL DEFAULT '',
  books            TEXT NOT NULL DEFAULT '',
  awards           TEXT NOT NULL DEFAULT '',
  field_position   TEXT NOT NULL DEFAULT '',
  person_img       TEXT NOT NULL,        -- drawable name
  content          TEXT NOT NULL DEFAULT '',   -- HTML
  date_death       TEXT NOT NULL DEFAULT '',
  favoriute_leader INTEGER NOT NULL DEFAULT 0
);
INSERT INTO leaders (id, cat, person_name, o_name, date_birth, place, parents, books, awards, field_position, person_img, content, date_death) VALUES
 (1, 'விடுதலை போராளி', 'போராளி ஒன்று', 'இயற்பெயர் ஒன்று', '1 சனவரி 1870', 'ஊர் ஒன்று', 'தாயார் ஒன்று', 'நூல் ஒன்று', 'விருது ஒன்று', 'பதவி ஒன்று', 'person_l1', '<b>வாழ்க்கை</b><br>நாட்டின் விடுதலைக்காக உழைத்தவர்.', '1 சனவரி 1930'),
 (2, 'விடுதலை போராளி', 'போராளி இரண்டு', 'இயற்பெயர் இரண்டு', '2 பிப்ரவரி 1880', 'ஊர் இரண்டு', 'தாயார் இரண்டு', 'நூல் இரண்டு', 'விருது இரண்டு', 'பதவி இரண்டு', 'person_l2', '<b>வாழ்க்கை</b><br>மக்களை ஒன்றிணைத்தவர்.', '2 பிப்ரவரி 1940'),
 (3, 'அறிவியல்', 'அறிவியலாளர் ஒன்று', 'இயற்பெயர் மூன்று', '3 மார்ச் 1900', 'ஊர் மூன்று', 'தாயார் மூன்று', 'நூல் மூன்று', 'விருது மூன்று', 'பதவி மூன்று', 'person_l3', '<b>வாழ்க்கை</b><br>புதிய கண்டுபிடிப்புகளைச் செய்தவர்.', '3 மார்ச் 1970'),
 (4, 'அறிவியல்', 'அறிவியலாளர் இரண்டு', 'இயற்பெயர் நான்கு', '4 ஏப்ரல் 1910', 'ஊர் நான்கு', 'தாயார் நான்கு', 'நூல் நான்கு', 'விருது நான்கு', 'பதவி நான்கு', 'person_l4', '<b>வாழ்க்கை</b><br>மாணவர்களுக்குக் கற்பித்தவர்.', '4 ஏப்ரல் 1980');
