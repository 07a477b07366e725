-- New26Jan.sqlite: the database MainDatabase reads (Spanish course; AppLanguage = Spanish).
-- Build: sqlite3 New26Jan.sqlite < New26Jan.sql   (TEMP tables/views below are build helpers only)
PRAGMA encoding='UTF-8';
BEGIN;
CREATE TABLE android_metadata(locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES('en_US');
CREATE TABLE Notes(NotesID INTEGER PRIMARY KEY,lessonid INTEGER,NotesName TEXT,Date TEXT);
CREATE TABLE hhContent(ContentID INTEGER PRIMARY KEY,English TEXT NOT NULL,Spanish TEXT NOT NULL,Chinese TEXT NOT NULL,French TEXT NOT NULL,German TEXT NOT NULL,Italian TEXT NOT NULL,Portuguese TEXT NOT NULL,Dutch TEXT NOT NULL);
CREATE TABLE hhLanguageMasterList(LanguageID INTEGER PRIMARY KEY,Language TEXT,Text TEXT,Heading TEXT);
CREATE TABLE hhLessonMaster(LessonText TEXT,LessonLanguage TEXT,Level TEXT,LessonSeqNo INTEGER,HS TEXT);
CREATE TABLE hhLessonSentenceInfo(LessonNo INTEGER,SentenceText TEXT,SentenceLanguage TEXT,SentenceSeqNo INTEGER);
CREATE TABLE hhLessonShortSentences(LessonNo INTEGER,LessonId INTEGER,SentenceText TEXT,SentenceLanguage TEXT,SentenceSeqNo INTEGER);
CREATE TABLE hhLessonQuestions(LessonId INTEGER,QuestionText TEXT);
CREATE TABLE hhLessonAnswers(LessonId INTEGER,AnswerText TEXT,Correct TEXT);
CREATE TABLE hhInstructionSet(Language TEXT,Header TEXT,Text TEXT);
CREATE TABLE hhSentenceWL(LessonNo INTEGER,SentenceText TEXT,WL TEXT,Language TEXT);
CREATE TABLE hhWL(WL TEXT,Language TEXT);
CREATE TABLE hhWLMaster(WL TEXT,English TEXT,Spanish TEXT,Chinese TEXT,French TEXT,German TEXT,Italian TEXT,Portuguese TEXT,Dutch TEXT);
CREATE TABLE hhWLDetails(WL TEXT,WLWord TEXT,English TEXT,Spanish TEXT,Chinese TEXT,French TEXT,German TEXT,Italian TEXT,Portuguese TEXT,Dutch TEXT);

-- Row i names a language in each column's own language (0 Chinese .. 6 Spanish, 15 Dutch); 7-14 flash card labels.
INSERT INTO hhContent VALUES
(0,'Chinese','Chino','中文','Chinois','Chinesisch','Cinese','Chinês','Chinees'),
(1,'German','Alemán','德语','Allemand','Deutsch','Tedesco','Alemão','Duits'),
(2,'Italian','Italiano','意大利语','Italien','Italienisch','Italiano','Italiano','Italiaans'),
(3,'Portuguese','Portugués','葡萄牙语','Portugais','Portugiesisch','Portoghese','Português','Portugees'),
(4,'French','Francés','法语','Français','Französisch','Francese','Francês','Frans'),
(5,'English','Inglés','英语','Anglais','Englisch','Inglese','Inglês','Engels'),
(6,'Spanish','Español','西班牙语','Espagnol','Spanisch','Spagnolo','Espanhol','Spaans'),
(7,'Front','Anverso','正面','Recto','Vorderseite','Fronte','Frente','Voorkant'),
(8,'Back','Reverso','背面','Verso','Rückseite','Retro','Verso','Achterkant'),
(9,'Flip','Girar','翻转','Retourner','Umdrehen','Gira','Virar','Omdraaien'),
(10,'Audio','Audio','音频','Audio','Audio','Audio','Áudio','Audio'),
(11,'Previous','Anterior','上一张','Précédent','Zurück','Precedente','Anterior','Vorige'),
(12,'Next','Siguiente','下一张','Suivant','Weiter','Successivo','Próximo','Volgende'),
(13,'Card','Tarjeta','卡片','Carte','Karte','Scheda','Cartão','Kaart'),
(14,'Language','Idioma','语言','Langue','Sprache','Lingua','Idioma','Taal'),
(15,'Dutch','Neerlandés','荷兰语','Néerlandais','Niederländisch','Olandese','Holandês','Nederlands');

-- Info page per translation language: column 2 = Text, column 3 = Heading.
INSERT INTO hhLanguageMasterList(Language,Text,Heading) VALUES
('English','Translations and word lists are shown in English. You can change this in Settings.','English'),
('Spanish','Las traducciones y las listas de palabras se muestran en español. Puedes cambiarlo en Configuración.','Español'),
('Chinese','译文和词汇表以中文显示。你可以在“设置”中更改。','中文'),
('French','Les traductions et les listes de mots sont en français. Vous pouvez changer cela dans Configurations.','Français'),
('German','Übersetzungen und Wortlisten sind auf Deutsch. Sie können das unter Einstellungen ändern.','Deutsch'),
('Italian','Le traduzioni e le liste di parole sono in italiano. Puoi cambiarlo in Impostazioni.','Italiano'),
('Portuguese','As traduções e as listas de palavras estão em português. Você pode mudar isso em Configurações.','Português'),
('Dutch','Vertalingen en woordenlijsten staan in het Nederlands. Je kunt dit wijzigen bij Instellingen.','Nederlands');

-- Side buttons 2..8 of a lesson, in this (rowid) order per language.
INSERT INTO hhInstructionSet VALUES
('English','Listen','Listen to the lesson and read the Spanish text.'),
('English','Understand','Read the text next to its translation.'),
('English','Say it','Listen to each sentence and repeat it aloud.'),
('English','Write it','Listen to each sentence and write it in Spanish.'),
('English','Vocabulary','Tap a coloured word to see its word list.'),
('English','Practice','Choose the right answers and submit them.'),
('English','About','About this course.'),
('Spanish','Escuchar','Escucha la lección y lee el texto en español.'),
('Spanish','Comprender','Lee el texto junto a su traducción.'),
('Spanish','Dilo','Escucha cada frase y repítela en voz alta.'),
('Spanish','Escríbelo','Escucha cada frase y escríbela en español.'),
('Spanish','Vocabulario','Toca una palabra de color para ver su lista de palabras.'),
('Spanish','Práctica','Elige las respuestas correctas y envíalas.'),
('Spanish','Información','Sobre este curso.'),
('Chinese','听','听课文并阅读西班牙语文本。'),
('Chinese','理解','对照译文阅读课文。'),
('Chinese','说','听每个句子并大声跟读。'),
('Chinese','写','听每个句子并用西班牙语写下来。'),
('Chinese','词汇','点击彩色单词查看词汇表。'),
('Chinese','练习','选择正确答案并提交。'),
('Chinese','关于','关于本课程。'),
('French','Écouter','Écoutez la leçon et lisez le texte espagnol.'),
('French','Comprendre','Lisez le texte à côté de sa traduction.'),
('French','Dites-le','Écoutez chaque phrase et répétez-la à voix haute.'),
('French','Écrivez-le','Écoutez chaque phrase et écrivez-la en espagnol.'),
('French','Vocabulaire','Touchez un mot en couleur pour voir sa liste de mots.'),
('French','Exercices','Choisissez les bonnes réponses et envoyez-les.'),
('French','À propos','À propos de ce cours.'),
('German','Hören','Hören Sie die Lektion und lesen Sie den spanischen Text.'),
('German','Verstehen','Lesen Sie den Text neben der Übersetzung.'),
('German','Sprechen','Hören Sie jeden Satz und sprechen Sie ihn laut nach.'),
('German','Schreiben','Hören Sie jeden Satz und schreiben Sie ihn auf Spanisch.'),
('German','Wortschatz','Tippen Sie auf ein farbiges Wort, um seine Wortliste zu sehen.'),
('German','Übung','Wählen Sie die richtigen Antworten und senden Sie sie ab.'),
('German','Info','Über diesen Kurs.'),
('Italian','Ascolta','Ascolta la lezione e leggi il testo spagnolo.'),
('Italian','Capisci','Leggi il testo accanto alla traduzione.'),
('Italian','Dillo','Ascolta ogni frase e ripetila ad alta voce.'),
('Italian','Scrivilo','Ascolta ogni frase e scrivila in spagnolo.'),
('Italian','Vocabolario','Tocca una parola colorata per vedere la sua lista di parole.'),
('Italian','Esercizi','Scegli le risposte giuste e inviale.'),
('Italian','Informazioni','Su questo corso.'),
('Portuguese','Ouvir','Ouça a lição e leia o texto em espanhol.'),
('Portuguese','Entender','Leia o texto ao lado da tradução.'),
('Portuguese','Fale','Ouça cada frase e repita em voz alta.'),
('Portuguese','Escreva','Ouça cada frase e escreva-a em espanhol.'),
('Portuguese','Vocabulário','Toque numa palavra colorida para ver a lista de palavras.'),
('Portuguese','Prática','Escolha as respostas certas e envie.'),
('Portuguese','Sobre','Sobre este curso.'),
('Dutch','Luisteren','Luister naar de les en lees de Spaanse tekst.'),
('Dutch','Begrijpen','Lees de tekst naast de vertaling.'),
('Dutch','Zeg het','Luister naar elke zin en zeg hem hardop na.'),
('Dutch','Schrijf het','Luister naar elke zin en schrijf hem in het Spaans.'),
('Dutch','Woordenschat','Tik op een gekleurd woord om de woordenlijst te zien.'),
('Dutch','Oefenen','Kies de juiste antwoorden en verstuur ze.'),
('Dutch','Info','Over deze cursus.');

-- Helper: the eight languages (0 = Spanish, the language learned).
CREATE TEMP TABLE g(i INTEGER,n TEXT);
INSERT INTO g VALUES(0,'Spanish'),(1,'English'),(2,'Chinese'),(3,'French'),(4,'German'),(5,'Italian'),(6,'Portuguese'),(7,'Dutch');
-- Text rows below hold the eight languages in one string, in the order
-- Spanish|English|Chinese|French|German|Italian|Portuguese|Dutch (split by the sp helper at the end).

-- Lesson titles (k='T') and situations (k='H').
CREATE TEMP TABLE m(l,k,t);
INSERT INTO m VALUES
(1,'T','Saludos|Greetings|问候|Salutations|Begrüßungen|Saluti|Cumprimentos|Begroetingen'),
(1,'H','Ana y Luis se encuentran por la mañana.|Ana and Luis meet in the morning.|安娜和路易斯早上见面。|Ana et Luis se rencontrent le matin.|Ana und Luis treffen sich am Morgen.|Ana e Luis si incontrano la mattina.|Ana e Luis se encontram de manhã.|Ana en Luis ontmoeten elkaar ''s ochtends.'),
(2,'T','Presentaciones|Introductions|自我介绍|Les présentations|Sich vorstellen|Le presentazioni|Apresentações|Kennismaken'),
(2,'H','Ana conoce a Pablo en clase.|Ana meets Pablo in class.|安娜在课上认识了巴勃罗。|Ana fait la connaissance de Pablo en cours.|Ana lernt Pablo im Unterricht kennen.|Ana conosce Pablo a lezione.|Ana conhece Pablo na aula.|Ana leert Pablo kennen in de les.'),
(3,'T','¿De dónde eres?|Where are you from?|你是哪里人？|D''où viens-tu ?|Woher kommst du?|Di dove sei?|De onde você é?|Waar kom je vandaan?'),
(3,'H','Ana conoce a Tom en una fiesta.|Ana meets Tom at a party.|安娜在聚会上认识了汤姆。|Ana rencontre Tom à une fête.|Ana lernt Tom auf einer Party kennen.|Ana conosce Tom a una festa.|Ana conhece Tom numa festa.|Ana ontmoet Tom op een feestje.'),
(4,'T','La familia|The family|家庭|La famille|Die Familie|La famiglia|A família|De familie'),
(4,'H','Ana enseña a Luis una foto de su familia.|Ana shows Luis a photo of her family.|安娜给路易斯看她家人的照片。|Ana montre à Luis une photo de sa famille.|Ana zeigt Luis ein Foto ihrer Familie.|Ana mostra a Luis una foto della sua famiglia.|Ana mostra a Luis uma foto da família dela.|Ana laat Luis een foto van haar familie zien.'),
(5,'T','En la cafetería|At the café|在咖啡馆|Au café|Im Café|Al bar|Na cafeteria|In het café'),
(5,'H','Luis pide un café.|Luis orders a coffee.|路易斯点了一杯咖啡。|Luis commande un café.|Luis bestellt einen Kaffee.|Luis ordina un caffè.|Luis pede um café.|Luis bestelt een koffie.'),
(6,'T','Los números|Numbers|数字|Les nombres|Die Zahlen|I numeri|Os números|Getallen'),
(6,'H','Luis pide a Ana su número.|Luis asks Ana for her number.|路易斯向安娜要电话号码。|Luis demande son numéro à Ana.|Luis fragt Ana nach ihrer Nummer.|Luis chiede il numero ad Ana.|Luis pede o número de Ana.|Luis vraagt Ana om haar nummer.'),
(7,'T','Los colores|Colors|颜色|Les couleurs|Die Farben|I colori|As cores|De kleuren'),
(7,'H','Ana y Luis hablan de colores.|Ana and Luis talk about colors.|安娜和路易斯谈论颜色。|Ana et Luis parlent des couleurs.|Ana und Luis sprechen über Farben.|Ana e Luis parlano dei colori.|Ana e Luis falam de cores.|Ana en Luis praten over kleuren.'),
(8,'T','Los días de la semana|Days of the week|星期|Les jours de la semaine|Die Wochentage|I giorni della settimana|Os dias da semana|De dagen van de week'),
(8,'H','Luis invita a Ana al cine.|Luis invites Ana to the cinema.|路易斯约安娜去看电影。|Luis invite Ana au cinéma.|Luis lädt Ana ins Kino ein.|Luis invita Ana al cinema.|Luis convida Ana para o cinema.|Luis nodigt Ana uit voor de bioscoop.'),
(9,'T','El tiempo|The weather|天气|La météo|Das Wetter|Il tempo|O tempo|Het weer'),
(9,'H','Luis llama a Ana antes de una excursión.|Luis calls Ana before a trip.|路易斯在出游前给安娜打电话。|Luis appelle Ana avant une excursion.|Luis ruft Ana vor einem Ausflug an.|Luis chiama Ana prima di una gita.|Luis liga para Ana antes de um passeio.|Luis belt Ana voor een uitstapje.'),
(10,'T','Pedir direcciones|Asking the way|问路|Demander son chemin|Nach dem Weg fragen|Chiedere indicazioni|Pedir informações|De weg vragen'),
(10,'H','Tom busca la estación.|Tom is looking for the station.|汤姆在找车站。|Tom cherche la gare.|Tom sucht den Bahnhof.|Tom cerca la stazione.|Tom procura a estação.|Tom zoekt het station.'),
(11,'T','En el restaurante|At the restaurant|在餐厅|Au restaurant|Im Restaurant|Al ristorante|No restaurante|In het restaurant'),
(11,'H','Ana y Luis cenan en un restaurante.|Ana and Luis have dinner at a restaurant.|安娜和路易斯在餐厅吃晚饭。|Ana et Luis dînent au restaurant.|Ana und Luis essen in einem Restaurant zu Abend.|Ana e Luis cenano al ristorante.|Ana e Luis jantam num restaurante.|Ana en Luis eten in een restaurant.'),
(12,'T','De compras|Shopping|购物|Faire du shopping|Einkaufen|Fare shopping|Fazendo compras|Winkelen'),
(12,'H','Ana compra una chaqueta.|Ana buys a jacket.|安娜买一件夹克。|Ana achète une veste.|Ana kauft eine Jacke.|Ana compra una giacca.|Ana compra uma jaqueta.|Ana koopt een jas.'),
(13,'T','En el hotel|At the hotel|在酒店|À l''hôtel|Im Hotel|In albergo|No hotel|In het hotel'),
(13,'H','Luis llega a un hotel en Sevilla.|Luis arrives at a hotel in Seville.|路易斯到达塞维利亚的一家酒店。|Luis arrive dans un hôtel à Séville.|Luis kommt in einem Hotel in Sevilla an.|Luis arriva in un albergo a Siviglia.|Luis chega a um hotel em Sevilha.|Luis komt aan in een hotel in Sevilla.'),
(14,'T','En la estación de tren|At the train station|在火车站|À la gare|Am Bahnhof|Alla stazione|Na estação de trem|Op het station'),
(14,'H','Ana compra un billete de tren.|Ana buys a train ticket.|安娜买火车票。|Ana achète un billet de train.|Ana kauft eine Fahrkarte.|Ana compra un biglietto del treno.|Ana compra uma passagem de trem.|Ana koopt een treinkaartje.'),
(15,'T','En el médico|At the doctor''s|看医生|Chez le médecin|Beim Arzt|Dal medico|No médico|Bij de dokter'),
(15,'H','Luis está enfermo y va al médico.|Luis is ill and goes to the doctor.|路易斯生病了，去看医生。|Luis est malade et va chez le médecin.|Luis ist krank und geht zum Arzt.|Luis è malato e va dal medico.|Luis está doente e vai ao médico.|Luis is ziek en gaat naar de dokter.'),
(16,'T','¿Qué hora es?|What time is it?|几点了？|Quelle heure est-il ?|Wie spät ist es?|Che ore sono?|Que horas são?|Hoe laat is het?'),
(16,'H','Ana aprende a decir la hora.|Ana learns to tell the time.|安娜学习怎么说时间。|Ana apprend à dire l''heure.|Ana lernt, die Uhrzeit zu sagen.|Ana impara a dire l''ora.|Ana aprende a dizer as horas.|Ana leert klokkijken.'),
(17,'T','Tiempo libre|Free time|业余时间|Le temps libre|Freizeit|Il tempo libero|Tempo livre|Vrije tijd'),
(17,'H','Ana y Luis hablan de sus aficiones.|Ana and Luis talk about their hobbies.|安娜和路易斯聊各自的爱好。|Ana et Luis parlent de leurs loisirs.|Ana und Luis sprechen über ihre Hobbys.|Ana e Luis parlano dei loro hobby.|Ana e Luis falam dos seus passatempos.|Ana en Luis praten over hun hobby''s.'),
(18,'T','En el mercado|At the market|在市场|Au marché|Auf dem Markt|Al mercato|No mercado|Op de markt'),
(18,'H','Luis compra fruta y verdura en el mercado.|Luis buys fruit and vegetables at the market.|路易斯在市场买水果和蔬菜。|Luis achète des fruits et des légumes au marché.|Luis kauft auf dem Markt Obst und Gemüse.|Luis compra frutta e verdura al mercato.|Luis compra frutas e verduras no mercado.|Luis koopt groente en fruit op de markt.'),
(19,'T','La rutina diaria|Daily routine|日常生活|La routine quotidienne|Der Tagesablauf|La routine quotidiana|A rotina diária|De dagelijkse routine'),
(19,'H','Luis describe su día.|Luis describes his day.|路易斯描述他的一天。|Luis décrit sa journée.|Luis beschreibt seinen Tag.|Luis descrive la sua giornata.|Luis descreve o seu dia.|Luis beschrijft zijn dag.'),
(20,'T','Al teléfono|On the phone|打电话|Au téléphone|Am Telefon|Al telefono|Ao telefone|Aan de telefoon'),
(20,'H','Ana llama a la oficina de Luis.|Ana calls Luis''s office.|安娜给路易斯的办公室打电话。|Ana appelle le bureau de Luis.|Ana ruft in Luis'' Büro an.|Ana chiama l''ufficio di Luis.|Ana liga para o escritório de Luis.|Ana belt naar het kantoor van Luis.'),
(21,'T','Una entrevista de trabajo|A job interview|工作面试|Un entretien d''embauche|Ein Vorstellungsgespräch|Un colloquio di lavoro|Uma entrevista de emprego|Een sollicitatiegesprek'),
(21,'H','Ana tiene una entrevista de trabajo.|Ana has a job interview.|安娜有一个工作面试。|Ana a un entretien d''embauche.|Ana hat ein Vorstellungsgespräch.|Ana ha un colloquio di lavoro.|Ana tem uma entrevista de emprego.|Ana heeft een sollicitatiegesprek.'),
(22,'T','Alquilar un piso|Renting a flat|租房|Louer un appartement|Eine Wohnung mieten|Affittare un appartamento|Alugar um apartamento|Een appartement huren'),
(22,'H','Luis visita un piso que quiere alquilar.|Luis visits a flat he wants to rent.|路易斯去看一套他想租的公寓。|Luis visite un appartement qu''il veut louer.|Luis besichtigt eine Wohnung, die er mieten möchte.|Luis visita un appartamento che vuole affittare.|Luis visita um apartamento que quer alugar.|Luis bekijkt een appartement dat hij wil huren.'),
(23,'T','En el banco|At the bank|在银行|À la banque|In der Bank|In banca|No banco|Bij de bank'),
(23,'H','Ana quiere abrir una cuenta en un banco.|Ana wants to open a bank account.|安娜想在银行开一个账户。|Ana veut ouvrir un compte en banque.|Ana möchte ein Bankkonto eröffnen.|Ana vuole aprire un conto in banca.|Ana quer abrir uma conta no banco.|Ana wil een bankrekening openen.'),
(24,'T','En el aeropuerto|At the airport|在机场|À l''aéroport|Am Flughafen|All''aeroporto|No aeroporto|Op het vliegveld'),
(24,'H','Luis vuela a Lima.|Luis is flying to Lima.|路易斯要飞往利马。|Luis prend l''avion pour Lima.|Luis fliegt nach Lima.|Luis vola a Lima.|Luis vai voar para Lima.|Luis vliegt naar Lima.'),
(25,'T','Hacer planes|Making plans|制定计划|Faire des projets|Pläne machen|Fare programmi|Fazer planos|Plannen maken'),
(25,'H','Ana invita a Luis a su fiesta de cumpleaños.|Ana invites Luis to her birthday party.|安娜邀请路易斯参加她的生日聚会。|Ana invite Luis à sa fête d''anniversaire.|Ana lädt Luis zu ihrer Geburtstagsfeier ein.|Ana invita Luis alla sua festa di compleanno.|Ana convida Luis para a sua festa de aniversário.|Ana nodigt Luis uit voor haar verjaardagsfeest.'),
(26,'T','El fin de semana pasado|Last weekend|上个周末|Le week-end dernier|Letztes Wochenende|Lo scorso fine settimana|O fim de semana passado|Afgelopen weekend'),
(26,'H','Ana y Luis hablan del fin de semana.|Ana and Luis talk about the weekend.|安娜和路易斯聊周末。|Ana et Luis parlent du week-end.|Ana und Luis sprechen über das Wochenende.|Ana e Luis parlano del fine settimana.|Ana e Luis falam do fim de semana.|Ana en Luis praten over het weekend.'),
(27,'T','Recuerdos de la infancia|Childhood memories|童年回忆|Souvenirs d''enfance|Kindheitserinnerungen|Ricordi d''infanzia|Lembranças da infância|Jeugdherinneringen'),
(27,'H','Luis le cuenta a Ana cómo era de niño.|Luis tells Ana what he was like as a child.|路易斯告诉安娜他小时候是什么样子。|Luis raconte à Ana comment il était enfant.|Luis erzählt Ana, wie er als Kind war.|Luis racconta ad Ana com''era da bambino.|Luis conta para Ana como ele era quando criança.|Luis vertelt Ana hoe hij als kind was.'),
(28,'T','Planes para el futuro|Plans for the future|未来的计划|Projets d''avenir|Zukunftspläne|Progetti per il futuro|Planos para o futuro|Toekomstplannen'),
(28,'H','Ana y Luis hablan del futuro.|Ana and Luis talk about the future.|安娜和路易斯谈论未来。|Ana et Luis parlent de l''avenir.|Ana und Luis sprechen über die Zukunft.|Ana e Luis parlano del futuro.|Ana e Luis falam do futuro.|Ana en Luis praten over de toekomst.'),
(29,'T','Dar consejos|Giving advice|提建议|Donner des conseils|Ratschläge geben|Dare consigli|Dar conselhos|Advies geven'),
(29,'H','Ana le da consejos a Luis.|Ana gives Luis advice.|安娜给路易斯提建议。|Ana donne des conseils à Luis.|Ana gibt Luis Ratschläge.|Ana dà consigli a Luis.|Ana dá conselhos a Luis.|Ana geeft Luis advies.'),
(30,'T','La despedida|The farewell|告别|Les adieux|Der Abschied|L''addio|A despedida|Het afscheid'),
(30,'H','Ana se despide de Luis.|Ana says goodbye to Luis.|安娜和路易斯告别。|Ana dit au revoir à Luis.|Ana verabschiedet sich von Luis.|Ana saluta Luis.|Ana se despede de Luis.|Ana neemt afscheid van Luis.');

-- Lesson sentences: speaker, the sentence (8 languages), the Spanish word w linked to list "WL wl"
-- on the vocabulary page, and the Spanish words ks blanked out in the practice questions.
CREATE TEMP TABLE s(l,n,sp,t,w,wl,ks);
INSERT INTO s VALUES
(1,1,'Ana','¡Buenos días, Luis! ¿Cómo estás?|Good morning, Luis! How are you?|早上好，路易斯！你好吗？|Bonjour, Luis ! Comment vas-tu ?|Guten Morgen, Luis! Wie geht es dir?|Buongiorno, Luis! Come stai?|Bom dia, Luis! Como você está?|Goedemorgen, Luis! Hoe gaat het met je?','días',2,'días|estás'),
(1,2,'Luis','Muy bien, gracias. ¿Y tú?|Very well, thanks. And you?|很好，谢谢。你呢？|Très bien, merci. Et toi ?|Sehr gut, danke. Und dir?|Molto bene, grazie. E tu?|Muito bem, obrigado. E você?|Heel goed, dank je. En met jou?','gracias',14,'gracias|bien'),
(1,3,'Ana','Bien. ¡Hasta luego!|Fine. See you later!|很好。回头见！|Bien. À plus tard !|Gut. Bis später!|Bene. A dopo!|Bem. Até logo!|Goed. Tot straks!','luego',13,'luego'),
(2,1,'Pablo','Hola, me llamo Pablo. ¿Y tú?|Hello, my name is Pablo. And you?|你好，我叫巴勃罗。你呢？|Bonjour, je m''appelle Pablo. Et toi ?|Hallo, ich heiße Pablo. Und du?|Ciao, mi chiamo Pablo. E tu?|Oi, eu me chamo Pablo. E você?|Hallo, ik heet Pablo. En jij?','llamo',24,'llamo'),
(2,2,'Ana','Soy Ana. Mucho gusto.|I''m Ana. Nice to meet you.|我是安娜。很高兴认识你。|Je suis Ana. Enchantée.|Ich bin Ana. Freut mich.|Sono Ana. Piacere.|Sou a Ana. Muito prazer.|Ik ben Ana. Aangenaam.','gusto',24,'gusto'),
(2,3,'Pablo','Encantado. ¿Eres estudiante?|Pleased to meet you. Are you a student?|幸会。你是学生吗？|Enchanté. Tu es étudiante ?|Sehr erfreut. Bist du Studentin?|Piacere mio. Sei una studentessa?|Prazer. Você é estudante?|Aangenaam. Ben je student?','estudiante',62,'estudiante'),
(2,4,'Ana','Sí, estudio español.|Yes, I study Spanish.|是的，我学西班牙语。|Oui, j''étudie l''espagnol.|Ja, ich lerne Spanisch.|Sì, studio spagnolo.|Sim, estudo espanhol.|Ja, ik studeer Spaans.','español',71,'estudio|español'),
(3,1,'Ana','¿De dónde eres, Tom?|Where are you from, Tom?|汤姆，你是哪里人？|D''où viens-tu, Tom ?|Woher kommst du, Tom?|Di dove sei, Tom?|De onde você é, Tom?|Waar kom je vandaan, Tom?','dónde',38,'dónde|eres'),
(3,2,'Tom','Soy de Londres, pero vivo en Madrid.|I''m from London, but I live in Madrid.|我来自伦敦，但我住在马德里。|Je viens de Londres, mais j''habite à Madrid.|Ich komme aus London, aber ich wohne in Madrid.|Sono di Londra, ma vivo a Madrid.|Sou de Londres, mas moro em Madri.|Ik kom uit Londen, maar ik woon in Madrid.','Londres',28,'vivo|pero'),
(3,3,'Ana','¡Qué bien! Yo soy mexicana.|How nice! I''m Mexican.|真好！我是墨西哥人。|C''est chouette ! Moi, je suis mexicaine.|Wie schön! Ich bin Mexikanerin.|Che bello! Io sono messicana.|Que legal! Eu sou mexicana.|Wat leuk! Ik ben Mexicaans.','mexicana',31,'mexicana'),
(4,1,'Luis','¿Quién es este señor?|Who is this man?|这位先生是谁？|Qui est ce monsieur ?|Wer ist dieser Herr?|Chi è questo signore?|Quem é este senhor?|Wie is deze meneer?','señor',64,'este|señor'),
(4,2,'Ana','Es mi padre, y ella es mi madre.|He is my father, and she is my mother.|他是我爸爸，她是我妈妈。|C''est mon père, et elle, c''est ma mère.|Das ist mein Vater, und sie ist meine Mutter.|È mio padre, e lei è mia madre.|É o meu pai, e ela é a minha mãe.|Dat is mijn vader, en zij is mijn moeder.','padre',19,'ella'),
(4,3,'Luis','¿Tienes hermanos?|Do you have brothers and sisters?|你有兄弟姐妹吗？|Tu as des frères et sœurs ?|Hast du Geschwister?|Hai fratelli?|Você tem irmãos?|Heb je broers of zussen?','hermanos',19,'hermanos'),
(4,4,'Ana','Sí, tengo una hermana.|Yes, I have a sister.|有，我有一个姐姐。|Oui, j''ai une sœur.|Ja, ich habe eine Schwester.|Sì, ho una sorella.|Sim, tenho uma irmã.|Ja, ik heb een zus.',NULL,NULL,'tengo'),
(5,1,'Marta','Buenas tardes. ¿Qué desea?|Good afternoon. What would you like?|下午好。您要点什么？|Bonjour. Que désirez-vous ?|Guten Tag. Was darf es sein?|Buon pomeriggio. Cosa desidera?|Boa tarde. O que deseja?|Goedemiddag. Wat mag het zijn?','tardes',2,'tardes|desea'),
(5,2,'Luis','Un café con leche, por favor.|A white coffee, please.|请来一杯加奶咖啡。|Un café au lait, s''il vous plaît.|Einen Milchkaffee, bitte.|Un caffellatte, per favore.|Um café com leite, por favor.|Een koffie verkeerd, alstublieft.','leche',33,'leche|favor'),
(5,3,'Marta','Son dos euros.|That''s two euros.|两欧元。|Ça fait deux euros.|Das macht zwei Euro.|Sono due euro.|São dois euros.|Dat is twee euro.','euros',57,'euros'),
(6,1,'Luis','¿Cuál es tu número de teléfono?|What is your phone number?|你的电话号码是多少？|Quel est ton numéro de téléphone ?|Wie ist deine Telefonnummer?|Qual è il tuo numero di telefono?|Qual é o seu número de telefone?|Wat is je telefoonnummer?','número',68,'número|teléfono'),
(6,2,'Ana','Es el cinco, tres, siete, nueve.|It''s five, three, seven, nine.|是五三七九。|C''est le cinq, trois, sept, neuf.|Sie lautet fünf, drei, sieben, neun.|È il cinque, tre, sette, nove.|É cinco, três, sete, nove.|Het is vijf, drie, zeven, negen.','siete',5,'siete'),
(6,3,'Luis','Gracias. Te llamo mañana.|Thanks. I''ll call you tomorrow.|谢谢。我明天给你打电话。|Merci. Je t''appelle demain.|Danke. Ich rufe dich morgen an.|Grazie. Ti chiamo domani.|Obrigado. Te ligo amanhã.|Bedankt. Ik bel je morgen.','mañana',73,'mañana|llamo'),
(7,1,'Ana','¿Cuál es tu color favorito?|What is your favorite color?|你最喜欢什么颜色？|Quelle est ta couleur préférée ?|Was ist deine Lieblingsfarbe?|Qual è il tuo colore preferito?|Qual é a sua cor favorita?|Wat is je lievelingskleur?','color',3,'color|favorito'),
(7,2,'Luis','Me gusta el azul. ¿Y a ti?|I like blue. And you?|我喜欢蓝色。你呢？|J''aime le bleu. Et toi ?|Ich mag Blau. Und du?|Mi piace il blu. E a te?|Eu gosto de azul. E você?|Ik hou van blauw. En jij?','azul',3,'gusta'),
(7,3,'Ana','A mí me gusta más el verde.|I like green better.|我更喜欢绿色。|Moi, je préfère le vert.|Mir gefällt Grün besser.|A me piace di più il verde.|Eu gosto mais do verde.|Ik vind groen mooier.','verde',3,'más|mí'),
(8,1,'Luis','¿Vamos al cine el lunes?|Shall we go to the cinema on Monday?|我们星期一去看电影吧？|On va au cinéma lundi ?|Gehen wir am Montag ins Kino?|Andiamo al cinema lunedì?|Vamos ao cinema na segunda-feira?|Gaan we maandag naar de bioscoop?','lunes',12,'cine'),
(8,2,'Ana','El lunes no puedo. Trabajo.|I can''t on Monday. I''m working.|星期一我不行。我要上班。|Lundi, je ne peux pas. Je travaille.|Am Montag kann ich nicht. Ich arbeite.|Lunedì non posso. Lavoro.|Na segunda não posso. Trabalho.|Maandag kan ik niet. Ik werk.','Trabajo',6,'puedo|no'),
(8,3,'Luis','Entonces, ¿el sábado por la tarde?|Then, on Saturday afternoon?|那么，星期六下午呢？|Alors, samedi après-midi ?|Dann am Samstagnachmittag?|Allora, sabato pomeriggio?|Então, no sábado à tarde?|Dan zaterdagmiddag?','sábado',12,'sábado|tarde'),
(9,1,'Luis','¿Qué tiempo hace hoy?|What''s the weather like today?|今天天气怎么样？|Quel temps fait-il aujourd''hui ?|Wie ist das Wetter heute?|Che tempo fa oggi?|Como está o tempo hoje?|Wat voor weer is het vandaag?','tiempo',50,'hace|hoy'),
(9,2,'Ana','Hace sol, pero hace frío.|It''s sunny, but it''s cold.|出太阳了，但是很冷。|Il y a du soleil, mais il fait froid.|Die Sonne scheint, aber es ist kalt.|C''è il sole, ma fa freddo.|Faz sol, mas está frio.|De zon schijnt, maar het is koud.','sol',50,'sol|frío'),
(9,3,'Luis','¿Y mañana? ¿Va a llover?|And tomorrow? Is it going to rain?|那明天呢？会下雨吗？|Et demain ? Il va pleuvoir ?|Und morgen? Wird es regnen?|E domani? Pioverà?|E amanhã? Vai chover?|En morgen? Gaat het regenen?','llover',50,'llover'),
(10,1,'Tom','Perdone, ¿dónde está la estación?|Excuse me, where is the station?|打扰一下，车站在哪儿？|Pardon, où est la gare ?|Entschuldigung, wo ist der Bahnhof?|Scusi, dov''è la stazione?|Com licença, onde fica a estação?|Pardon, waar is het station?','estación',55,'dónde|estación'),
(10,2,'Ana','Siga todo recto y gire a la derecha.|Go straight ahead and turn right.|一直往前走，然后右转。|Allez tout droit et tournez à droite.|Gehen Sie geradeaus und biegen Sie rechts ab.|Vada sempre dritto e giri a destra.|Siga em frente e vire à direita.|Ga rechtdoor en sla rechtsaf.','derecha',58,'recto|derecha'),
(10,3,'Tom','¿Está lejos?|Is it far?|远吗？|C''est loin ?|Ist es weit?|È lontano?|É longe?|Is het ver?','lejos',58,'lejos'),
(11,1,'Marta','¿Qué van a tomar?|What are you going to have?|你们要点什么？|Qu''est-ce que vous allez prendre ?|Was möchten Sie bestellen?|Cosa prendete?|O que vão pedir?|Wat wilt u bestellen?','tomar',1,'tomar'),
(11,2,'Ana','Para mí, la sopa del día.|For me, the soup of the day.|我要今日例汤。|Pour moi, la soupe du jour.|Für mich die Tagessuppe.|Per me, la zuppa del giorno.|Para mim, a sopa do dia.|Voor mij de soep van de dag.','sopa',4,'sopa'),
(11,3,'Luis','Y yo quiero pescado con ensalada.|And I want fish with salad.|我要鱼配沙拉。|Et moi, je veux du poisson avec de la salade.|Und ich möchte Fisch mit Salat.|E io voglio pesce con insalata.|E eu quero peixe com salada.|En ik wil vis met salade.','pescado',4,'pescado|quiero'),
(11,4,'Luis','¿Nos trae la cuenta, por favor?|Could you bring us the bill, please?|请给我们结账好吗？|Vous pouvez nous apporter l''addition, s''il vous plaît ?|Können Sie uns bitte die Rechnung bringen?|Ci porta il conto, per favore?|Pode nos trazer a conta, por favor?|Kunt u ons de rekening brengen, alstublieft?','cuenta',1,'cuenta'),
(12,1,'Ana','¿Tiene esta chaqueta en negro?|Do you have this jacket in black?|这件夹克有黑色的吗？|Vous avez cette veste en noir ?|Haben Sie diese Jacke in Schwarz?|Ha questa giacca in nero?|Você tem esta jaqueta em preto?|Heeft u deze jas in het zwart?','chaqueta',46,'negro'),
(12,2,'Marta','Sí. ¿Qué talla usa?|Yes. What size do you wear?|有。您穿什么尺码？|Oui. Quelle taille faites-vous ?|Ja. Welche Größe tragen Sie?|Sì. Che taglia porta?|Sim. Qual é o seu tamanho?|Ja. Welke maat heeft u?','talla',9,'talla|usa'),
(12,3,'Ana','Una M, por favor. ¿Cuánto cuesta?|A medium, please. How much is it?|请给我M号。多少钱？|En M, s''il vous plaît. Elle coûte combien ?|Eine M, bitte. Wie viel kostet sie?|Una M, per favore. Quanto costa?|Tamanho M, por favor. Quanto custa?|Maat M, alstublieft. Hoeveel kost hij?','cuesta',7,'cuesta'),
(12,4,'Marta','Cuesta cuarenta euros.|It costs forty euros.|四十欧元。|Elle coûte quarante euros.|Sie kostet vierzig Euro.|Costa quaranta euro.|Custa quarenta euros.|Hij kost veertig euro.','cuarenta',5,'cuarenta'),
(13,1,'Luis','Tengo una reserva a nombre de Luis Ruiz.|I have a reservation in the name of Luis Ruiz.|我用路易斯·鲁伊斯的名字预订了房间。|J''ai une réservation au nom de Luis Ruiz.|Ich habe eine Reservierung auf den Namen Luis Ruiz.|Ho una prenotazione a nome di Luis Ruiz.|Tenho uma reserva em nome de Luis Ruiz.|Ik heb een reservering op naam van Luis Ruiz.','reserva',16,'nombre'),
(13,2,'Marta','Sí, una habitación doble para tres noches.|Yes, a double room for three nights.|是的，一间双人房，住三晚。|Oui, une chambre double pour trois nuits.|Ja, ein Doppelzimmer für drei Nächte.|Sì, una camera doppia per tre notti.|Sim, um quarto duplo para três noites.|Ja, een tweepersoonskamer voor drie nachten.','habitación',15,'noches|doble'),
(13,3,'Marta','Aquí tiene la llave.|Here is the key.|这是您的钥匙。|Voici la clé.|Hier ist der Schlüssel.|Ecco la chiave.|Aqui está a chave.|Hier is de sleutel.','llave',15,'tiene|llave'),
(14,1,'Ana','Un billete de ida y vuelta a Barcelona.|A return ticket to Barcelona.|一张去巴塞罗那的往返票。|Un billet aller-retour pour Barcelone.|Eine Rückfahrkarte nach Barcelona.|Un biglietto di andata e ritorno per Barcellona.|Uma passagem de ida e volta para Barcelona.|Een retourtje naar Barcelona.','billete',17,'billete|vuelta'),
(14,2,'Marta','¿Para hoy? El tren sale a las diez.|For today? The train leaves at ten.|今天的吗？火车十点出发。|Pour aujourd''hui ? Le train part à dix heures.|Für heute? Der Zug fährt um zehn Uhr ab.|Per oggi? Il treno parte alle dieci.|Para hoje? O trem sai às dez.|Voor vandaag? De trein vertrekt om tien uur.','tren',56,'diez|sale'),
(14,3,'Ana','¿De qué andén sale?|Which platform does it leave from?|从哪个站台出发？|Il part de quel quai ?|Von welchem Gleis fährt er ab?|Da quale binario parte?|De qual plataforma sai?|Van welk perron vertrekt hij?','andén',17,'andén'),
(15,1,'Marta','¿Qué le pasa?|What''s the matter?|您哪里不舒服？|Qu''est-ce qui ne va pas ?|Was fehlt Ihnen?|Che cosa le succede?|O que o senhor tem?|Wat scheelt er?','pasa',26,'pasa'),
(15,2,'Luis','Me duele la cabeza y tengo fiebre.|I have a headache and a fever.|我头疼，还发烧。|J''ai mal à la tête et j''ai de la fièvre.|Ich habe Kopfschmerzen und Fieber.|Mi fa male la testa e ho la febbre.|Estou com dor de cabeça e febre.|Ik heb hoofdpijn en koorts.','cabeza',37,'cabeza|fiebre|duele'),
(15,3,'Marta','Tome estas pastillas y descanse.|Take these pills and rest.|吃这些药片，好好休息。|Prenez ces comprimés et reposez-vous.|Nehmen Sie diese Tabletten und ruhen Sie sich aus.|Prenda queste pastiglie e si riposi.|Tome estes comprimidos e descanse.|Neem deze pillen en rust goed uit.','pastillas',27,'pastillas|descanse'),
(17,1,'Ana','¿Qué haces en tu tiempo libre?|What do you do in your free time?|你业余时间做什么？|Qu''est-ce que tu fais pendant ton temps libre ?|Was machst du in deiner Freizeit?|Cosa fai nel tempo libero?|O que você faz no seu tempo livre?|Wat doe je in je vrije tijd?','libre',43,'libre|haces'),
(17,2,'Luis','Juego al fútbol y toco la guitarra.|I play football and I play the guitar.|我踢足球，还弹吉他。|Je joue au football et je joue de la guitare.|Ich spiele Fußball und Gitarre.|Gioco a calcio e suono la chitarra.|Jogo futebol e toco violão.|Ik voetbal en ik speel gitaar.','fútbol',44,'fútbol|guitarra|toco'),
(17,3,'Ana','A mí me encanta leer novelas.|I love reading novels.|我很喜欢看小说。|Moi, j''adore lire des romans.|Ich lese sehr gern Romane.|A me piace tantissimo leggere romanzi.|Eu adoro ler romances.|Ik lees heel graag romans.','leer',43,'leer|encanta'),
(18,1,'Luis','Buenos días, quiero un kilo de tomates.|Good morning, I want a kilo of tomatoes.|早上好，我要一公斤西红柿。|Bonjour, je veux un kilo de tomates.|Guten Morgen, ich möchte ein Kilo Tomaten.|Buongiorno, voglio un chilo di pomodori.|Bom dia, quero um quilo de tomates.|Goedemorgen, ik wil een kilo tomaten.','tomates',51,'kilo|quiero'),
(18,2,'Marta','¿Algo más? Hoy las naranjas están muy dulces.|Anything else? The oranges are very sweet today.|还要别的吗？今天的橙子很甜。|Autre chose ? Les oranges sont très sucrées aujourd''hui.|Sonst noch etwas? Die Orangen sind heute sehr süß.|Qualcos''altro? Oggi le arance sono molto dolci.|Mais alguma coisa? Hoje as laranjas estão muito doces.|Verder nog iets? De sinaasappels zijn vandaag erg zoet.','naranjas',76,'naranjas|dulces'),
(18,3,'Luis','Vale, dos naranjas. ¿Cuánto es en total?|OK, two oranges. How much is that in total?|好，两个橙子。一共多少钱？|D''accord, deux oranges. Ça fait combien au total ?|Gut, zwei Orangen. Was macht das insgesamt?|Va bene, due arance. Quant''è in totale?|Tá bom, duas laranjas. Quanto é no total?|Oké, twee sinaasappels. Hoeveel is het in totaal?','total',48,'total'),
(19,1,'Luis','Me levanto a las siete.|I get up at seven.|我七点起床。|Je me lève à sept heures.|Ich stehe um sieben Uhr auf.|Mi alzo alle sette.|Eu me levanto às sete.|Ik sta om zeven uur op.','levanto',54,'levanto|siete'),
(19,2,'Luis','Desayuno y voy al trabajo en autobús.|I have breakfast and go to work by bus.|我吃完早饭，坐公共汽车去上班。|Je prends mon petit-déjeuner et je vais au travail en bus.|Ich frühstücke und fahre mit dem Bus zur Arbeit.|Faccio colazione e vado al lavoro in autobus.|Tomo café da manhã e vou para o trabalho de ônibus.|Ik ontbijt en ga met de bus naar mijn werk.','autobús',56,'autobús|trabajo'),
(19,3,'Luis','Por la noche ceno y veo la tele.|In the evening I have dinner and watch TV.|晚上我吃晚饭，看电视。|Le soir, je dîne et je regarde la télé.|Abends esse ich zu Abend und sehe fern.|La sera ceno e guardo la TV.|À noite eu janto e vejo TV.|''s Avonds eet ik en kijk ik tv.','noche',36,'tele|ceno'),
(20,1,'Ana','Buenos días, ¿puedo hablar con Luis?|Good morning, can I speak to Luis?|早上好，我可以和路易斯通话吗？|Bonjour, est-ce que je peux parler à Luis ?|Guten Morgen, kann ich mit Luis sprechen?|Buongiorno, posso parlare con Luis?|Bom dia, posso falar com o Luis?|Goedemorgen, kan ik Luis spreken?','hablar',59,'hablar|puedo'),
(20,2,'Marta','Lo siento, no está. ¿Quiere dejar un mensaje?|I''m sorry, he isn''t here. Would you like to leave a message?|抱歉，他不在。您要留言吗？|Désolée, il n''est pas là. Vous voulez laisser un message ?|Tut mir leid, er ist nicht da. Möchten Sie eine Nachricht hinterlassen?|Mi dispiace, non c''è. Vuole lasciare un messaggio?|Sinto muito, ele não está. Quer deixar um recado?|Het spijt me, hij is er niet. Wilt u een bericht achterlaten?','mensaje',68,'mensaje|siento|dejar'),
(20,3,'Ana','Sí, que me llame esta tarde.|Yes, ask him to call me this afternoon.|好的，请他今天下午给我回电话。|Oui, qu''il me rappelle cet après-midi.|Ja, er soll mich heute Nachmittag zurückrufen.|Sì, che mi richiami oggi pomeriggio.|Sim, peça para ele me ligar hoje à tarde.|Ja, laat hem me vanmiddag terugbellen.','llame',59,'llame|tarde'),
(21,1,'Marta','¿Por qué quiere trabajar en nuestra empresa?|Why do you want to work for our company?|您为什么想在我们公司工作？|Pourquoi voulez-vous travailler dans notre entreprise ?|Warum möchten Sie in unserem Unternehmen arbeiten?|Perché vuole lavorare nella nostra azienda?|Por que quer trabalhar na nossa empresa?|Waarom wilt u bij ons bedrijf werken?','empresa',6,'empresa|trabajar'),
(21,2,'Ana','Porque hablo tres idiomas y me encanta viajar.|Because I speak three languages and I love travelling.|因为我会说三种语言，而且我非常喜欢旅行。|Parce que je parle trois langues et que j''adore voyager.|Weil ich drei Sprachen spreche und sehr gern reise.|Perché parlo tre lingue e adoro viaggiare.|Porque falo três idiomas e adoro viajar.|Omdat ik drie talen spreek en dol ben op reizen.','idiomas',71,'idiomas|hablo'),
(21,3,'Marta','¿Tiene experiencia en este sector?|Do you have experience in this sector?|您在这个行业有经验吗？|Avez-vous de l''expérience dans ce secteur ?|Haben Sie Erfahrung in dieser Branche?|Ha esperienza in questo settore?|Tem experiência neste setor?|Heeft u ervaring in deze sector?','experiencia',8,'experiencia|sector'),
(22,1,'Marta','El piso tiene dos dormitorios y una cocina grande.|The flat has two bedrooms and a big kitchen.|这套公寓有两间卧室和一个大厨房。|L''appartement a deux chambres et une grande cuisine.|Die Wohnung hat zwei Schlafzimmer und eine große Küche.|L''appartamento ha due camere da letto e una cucina grande.|O apartamento tem dois quartos e uma cozinha grande.|Het appartement heeft twee slaapkamers en een grote keuken.','cocina',53,'cocina|dormitorios'),
(22,2,'Luis','¿Cuánto es el alquiler al mes?|How much is the rent per month?|每月房租多少钱？|Combien coûte le loyer par mois ?|Wie hoch ist die Miete im Monat?|Quant''è l''affitto al mese?|Quanto é o aluguel por mês?|Hoeveel is de huur per maand?','alquiler',10,'alquiler|mes'),
(22,3,'Marta','Ochocientos euros, con los muebles incluidos.|Eight hundred euros, furniture included.|八百欧元，包括家具。|Huit cents euros, meubles compris.|Achthundert Euro, inklusive Möbel.|Ottocento euro, mobili inclusi.|Oitocentos euros, com os móveis incluídos.|Achthonderd euro, inclusief meubels.','muebles',11,'muebles|incluidos'),
(23,1,'Ana','Quisiera abrir una cuenta corriente.|I would like to open a current account.|我想开一个活期账户。|Je voudrais ouvrir un compte courant.|Ich möchte ein Girokonto eröffnen.|Vorrei aprire un conto corrente.|Eu gostaria de abrir uma conta corrente.|Ik wil graag een betaalrekening openen.','cuenta',20,'abrir|corriente'),
(23,2,'Marta','Necesito su pasaporte y una dirección en España.|I need your passport and an address in Spain.|我需要您的护照和一个在西班牙的地址。|J''ai besoin de votre passeport et d''une adresse en Espagne.|Ich brauche Ihren Reisepass und eine Adresse in Spanien.|Mi servono il suo passaporto e un indirizzo in Spagna.|Preciso do seu passaporte e de um endereço na Espanha.|Ik heb uw paspoort en een adres in Spanje nodig.','pasaporte',22,'pasaporte|dirección'),
(23,3,'Ana','¿Me dan también una tarjeta?|Do I also get a card?|你们也会给我一张银行卡吗？|Vous me donnez aussi une carte ?|Bekomme ich auch eine Karte?|Mi date anche una carta?|Vocês também me dão um cartão?|Krijg ik ook een pinpas?','tarjeta',20,'tarjeta|también'),
(24,1,'Marta','Su tarjeta de embarque, por favor.|Your boarding pass, please.|请出示您的登机牌。|Votre carte d''embarquement, s''il vous plaît.|Ihre Bordkarte, bitte.|La sua carta d''imbarco, per favore.|Seu cartão de embarque, por favor.|Uw instapkaart, alstublieft.','embarque',23,'embarque|tarjeta'),
(24,2,'Luis','¿Puedo llevar esta maleta en cabina?|Can I take this suitcase into the cabin?|这个行李箱可以带上飞机吗？|Je peux prendre cette valise en cabine ?|Darf ich diesen Koffer in die Kabine mitnehmen?|Posso portare questa valigia in cabina?|Posso levar esta mala na cabine?|Mag ik deze koffer mee de cabine in nemen?','maleta',18,'maleta|llevar|cabina'),
(24,3,'Marta','Sí. El vuelo sale por la puerta doce.|Yes. The flight leaves from gate twelve.|可以。航班从十二号登机口出发。|Oui. Le vol part de la porte douze.|Ja. Der Flug geht von Gate zwölf.|Sì. Il volo parte dal gate dodici.|Sim. O voo sai do portão doze.|Ja. De vlucht vertrekt van gate twaalf.','vuelo',22,'vuelo|puerta'),
(25,1,'Ana','¿Quieres venir a mi fiesta el viernes?|Do you want to come to my party on Friday?|你星期五想来参加我的聚会吗？|Tu veux venir à ma fête vendredi ?|Willst du am Freitag zu meiner Party kommen?|Vuoi venire alla mia festa venerdì?|Você quer vir à minha festa na sexta-feira?|Wil je vrijdag naar mijn feestje komen?','fiesta',30,'fiesta|venir'),
(25,2,'Luis','¡Claro que sí! ¿A qué hora quedamos?|Of course! What time shall we meet?|当然！我们几点见？|Bien sûr ! On se retrouve à quelle heure ?|Na klar! Um wie viel Uhr treffen wir uns?|Certo! A che ora ci vediamo?|Claro que sim! A que horas a gente se encontra?|Natuurlijk! Hoe laat spreken we af?','quedamos',29,'quedamos|hora'),
(25,3,'Ana','A las nueve en mi casa. ¡Te espero!|At nine at my place. I''ll be expecting you!|九点在我家。我等你！|À neuf heures chez moi. Je t''attends !|Um neun bei mir zu Hause. Ich warte auf dich!|Alle nove a casa mia. Ti aspetto!|Às nove na minha casa. Te espero!|Om negen uur bij mij thuis. Ik verwacht je!','casa',53,'casa|nueve'),
(26,1,'Ana','¿Qué hiciste el fin de semana?|What did you do at the weekend?|你周末做了什么？|Qu''est-ce que tu as fait ce week-end ?|Was hast du am Wochenende gemacht?|Cosa hai fatto nel fine settimana?|O que você fez no fim de semana?|Wat heb je in het weekend gedaan?','semana',40,'hiciste|semana'),
(26,2,'Luis','Fui a la playa con unos amigos.|I went to the beach with some friends.|我和几个朋友去了海边。|Je suis allé à la plage avec des amis.|Ich war mit ein paar Freunden am Strand.|Sono andato al mare con degli amici.|Fui à praia com uns amigos.|Ik ben met een paar vrienden naar het strand gegaan.','playa',41,'playa|amigos'),
(26,3,'Luis','Nadamos mucho y comimos paella.|We swam a lot and ate paella.|我们游了很久的泳，还吃了海鲜饭。|Nous avons beaucoup nagé et mangé de la paella.|Wir sind viel geschwommen und haben Paella gegessen.|Abbiamo nuotato molto e mangiato la paella.|Nadamos muito e comemos paella.|We hebben veel gezwommen en paella gegeten.','paella',25,'comimos|mucho'),
(27,1,'Luis','De niño vivía en un pueblo pequeño.|As a child I lived in a small village.|我小时候住在一个小村子里。|Enfant, je vivais dans un petit village.|Als Kind wohnte ich in einem kleinen Dorf.|Da bambino vivevo in un piccolo paese.|Quando criança, eu morava num pequeno vilarejo.|Als kind woonde ik in een klein dorp.','niño',49,'vivía|pequeño'),
(27,2,'Luis','Jugaba en la calle con mi perro.|I played in the street with my dog.|我和我的狗在街上玩。|Je jouais dans la rue avec mon chien.|Ich spielte mit meinem Hund auf der Straße.|Giocavo per strada con il mio cane.|Eu brincava na rua com o meu cachorro.|Ik speelde met mijn hond op straat.','perro',34,'calle|perro'),
(27,3,'Ana','¿Y te gustaba la escuela?|And did you like school?|那你喜欢上学吗？|Et tu aimais l''école ?|Und bist du gern zur Schule gegangen?|E ti piaceva la scuola?|E você gostava da escola?|En vond je school leuk?','escuela',52,'escuela|gustaba'),
(28,1,'Ana','El año que viene viajaré a Argentina.|Next year I will travel to Argentina.|明年我要去阿根廷旅行。|L''année prochaine, je voyagerai en Argentine.|Nächstes Jahr werde ich nach Argentinien reisen.|L''anno prossimo viaggerò in Argentina.|No ano que vem vou viajar para a Argentina.|Volgend jaar reis ik naar Argentinië.','viajaré',61,'viajaré|año'),
(28,2,'Luis','¡Qué suerte! Yo buscaré un trabajo nuevo.|How lucky! I will look for a new job.|真幸运！我要找一份新工作。|Quelle chance ! Moi, je chercherai un nouveau travail.|Was für ein Glück! Ich werde eine neue Arbeit suchen.|Che fortuna! Io cercherò un nuovo lavoro.|Que sorte! Eu vou procurar um emprego novo.|Wat een geluk! Ik ga een nieuwe baan zoeken.','trabajo',6,'buscaré|suerte'),
(28,3,'Ana','Seguro que lo encontrarás pronto.|I''m sure you''ll find one soon.|你一定很快就能找到。|Je suis sûre que tu en trouveras un bientôt.|Du findest bestimmt bald eine.|Sono sicura che lo troverai presto.|Com certeza você vai encontrar um logo.|Je vindt er vast snel een.','pronto',60,'pronto|encontrarás'),
(29,1,'Luis','Estoy cansado y duermo muy poco.|I''m tired and I sleep very little.|我很累，睡得很少。|Je suis fatigué et je dors très peu.|Ich bin müde und schlafe sehr wenig.|Sono stanco e dormo pochissimo.|Estou cansado e durmo muito pouco.|Ik ben moe en ik slaap heel weinig.','duermo',74,'cansado|poco'),
(29,2,'Ana','Deberías hacer más ejercicio.|You should do more exercise.|你应该多运动。|Tu devrais faire plus d''exercice.|Du solltest mehr Sport treiben.|Dovresti fare più esercizio.|Você deveria fazer mais exercício.|Je zou meer moeten bewegen.','ejercicio',74,'ejercicio|hacer'),
(29,3,'Ana','Y te recomiendo que descanses más.|And I recommend that you rest more.|我还建议你多休息。|Et je te conseille de te reposer davantage.|Und ich empfehle dir, dich mehr auszuruhen.|E ti consiglio di riposare di più.|E recomendo que você descanse mais.|En ik raad je aan meer te rusten.','recomiendo',70,'recomiendo|descanses'),
(30,1,'Ana','Mañana vuelvo a México.|Tomorrow I''m going back to Mexico.|我明天回墨西哥。|Demain, je rentre au Mexique.|Morgen fliege ich zurück nach Mexiko.|Domani torno in Messico.|Amanhã volto para o México.|Morgen ga ik terug naar Mexico.','vuelvo',77,'vuelvo'),
(30,2,'Luis','Te voy a echar mucho de menos.|I''m going to miss you a lot.|我会很想你的。|Tu vas beaucoup me manquer.|Ich werde dich sehr vermissen.|Mi mancherai molto.|Vou sentir muito a sua falta.|Ik ga je heel erg missen.','echar',77,'echar|menos'),
(30,3,'Ana','Yo también. Te traigo un regalo.|Me too. I''ve brought you a present.|我也是。我给你带了一份礼物。|Moi aussi. Je t''ai apporté un cadeau.|Ich dich auch. Ich habe dir ein Geschenk mitgebracht.|Anche io. Ti ho portato un regalo.|Eu também. Trouxe um presente para você.|Ik jou ook. Ik heb een cadeautje voor je meegenomen.','regalo',79,'regalo|también'),
(30,4,'Luis','¡Gracias! Escríbeme pronto, amiga.|Thank you! Write to me soon, my friend.|谢谢！朋友，早点给我写信。|Merci ! Écris-moi vite, mon amie.|Danke! Schreib mir bald, liebe Freundin.|Grazie! Scrivimi presto, amica mia.|Obrigado! Me escreve logo, amiga.|Dank je! Schrijf me gauw, lieve vriendin.','amiga',80,'amiga|pronto');

-- Lesson 16 (telling the time): "¿Qué hora es?" and the twelve hours = 13 sentences.
CREATE TEMP TABLE hr(k,es,en,zh,fr,de,it,pt,nl);
INSERT INTO hr VALUES(1,'una','one','一','une','ein','una','uma','één'),(2,'dos','two','两','deux','zwei','due','duas','twee'),(3,'tres','three','三','trois','drei','tre','três','drie'),(4,'cuatro','four','四','quatre','vier','quattro','quatro','vier'),(5,'cinco','five','五','cinq','fünf','cinque','cinco','vijf'),(6,'seis','six','六','six','sechs','sei','seis','zes'),(7,'siete','seven','七','sept','sieben','sette','sete','zeven'),(8,'ocho','eight','八','huit','acht','otto','oito','acht'),(9,'nueve','nine','九','neuf','neun','nove','nove','negen'),(10,'diez','ten','十','dix','zehn','dieci','dez','tien'),(11,'once','eleven','十一','onze','elf','undici','onze','elf'),(12,'doce','twelve','十二','douze','zwölf','dodici','doze','twaalf');
INSERT INTO s VALUES(16,1,NULL,'¿Qué hora es?|What time is it?|几点了？|Quelle heure est-il ?|Wie spät ist es?|Che ore sono?|Que horas são?|Hoe laat is het?','hora',32,NULL);
INSERT INTO s SELECT 16,k+1,NULL,
 CASE k WHEN 1 THEN 'Es la una.' ELSE 'Son las '||es||'.' END||'|It''s '||en||' o''clock.|现在'||zh||'点。|'||
 CASE k WHEN 1 THEN 'Il est une heure.' ELSE 'Il est '||fr||' heures.' END||'|Es ist '||de||' Uhr.|'||
 CASE k WHEN 1 THEN 'È l''una.' ELSE 'Sono le '||it||'.' END||'|'||
 CASE k WHEN 1 THEN 'É uma hora.' ELSE 'São '||pt||' horas.' END||'|Het is '||nl||' uur.',
 CASE k WHEN 12 THEN 'doce' END,CASE k WHEN 12 THEN 5 END,NULL FROM hr ORDER BY k;

-- Word lists: heading (wm) and cards (wc).
CREATE TEMP TABLE wm(wl,t);
INSERT INTO wm VALUES
(2,'Saludos|Greetings|问候|Salutations|Begrüßungen|Saluti|Cumprimentos|Begroetingen'),
(4,'Los platos|Dishes|菜肴|Les plats|Gerichte|I piatti|Os pratos|Gerechten'),
(6,'El trabajo|Work|工作|Le travail|Arbeit|Il lavoro|O trabalho|Werk'),
(9,'Las tallas|Sizes|尺码|Les tailles|Größen|Le taglie|Os tamanhos|Maten'),
(11,'Los muebles|Furniture|家具|Les meubles|Möbel|I mobili|Os móveis|Meubels'),
(13,'Despedidas|Saying goodbye|告别用语|Prendre congé|Abschiedsgrüße|Saluti di congedo|Despedidas|Afscheidsgroeten'),
(14,'Cortesía|Politeness|礼貌用语|La politesse|Höflichkeit|La cortesia|Cortesia|Beleefdheid'),
(16,'Las reservas|Reservations|预订|Les réservations|Reservierungen|Le prenotazioni|As reservas|Reserveringen'),
(17,'Viajar en tren|Travelling by train|乘火车旅行|Voyager en train|Bahnreisen|Viaggiare in treno|Viajar de trem|Reizen met de trein'),
(18,'Los viajes|Travel|旅行|Les voyages|Reisen|I viaggi|As viagens|Reizen'),
(21,'El dinero|Money|钱|L''argent|Geld|Il denaro|O dinheiro|Geld'),
(23,'El embarque|Boarding|登机|L''embarquement|Das Boarding|L''imbarco|O embarque|Het instappen'),
(25,'La comida|Food|食物|La nourriture|Essen|Il cibo|A comida|Eten'),
(27,'La farmacia|The pharmacy|药店|La pharmacie|Die Apotheke|La farmacia|A farmácia|De apotheek'),
(28,'Países y ciudades|Countries and cities|国家和城市|Pays et villes|Länder und Städte|Paesi e città|Países e cidades|Landen en steden'),
(30,'Las fiestas|Parties|聚会|Les fêtes|Feste|Le feste|As festas|Feesten'),
(31,'Nacionalidades|Nationalities|国籍|Les nationalités|Nationalitäten|Le nazionalità|Nacionalidades|Nationaliteiten'),
(32,'La hora|Telling the time|时间|L''heure|Die Uhrzeit|L''ora|As horas|De tijd'),
(33,'Las bebidas|Drinks|饮料|Les boissons|Getränke|Le bevande|As bebidas|Dranken'),
(34,'Los animales|Animals|动物|Les animaux|Tiere|Gli animali|Os animais|Dieren'),
(36,'Las partes del día|Parts of the day|一天中的时段|Les moments de la journée|Tageszeiten|Le parti del giorno|As partes do dia|Dagdelen'),
(37,'El cuerpo|The body|身体|Le corps|Der Körper|Il corpo|O corpo|Het lichaam'),
(38,'Palabras interrogativas|Question words|疑问词|Les mots interrogatifs|Fragewörter|Le parole interrogative|Palavras interrogativas|Vraagwoorden'),
(41,'Las excursiones|Trips|出游|Les excursions|Ausflüge|Le gite|Os passeios|Uitstapjes'),
(44,'Los deportes|Sports|运动|Les sports|Sportarten|Gli sport|Os esportes|Sporten'),
(45,'La música|Music|音乐|La musique|Musik|La musica|A música|Muziek'),
(46,'La ropa|Clothes|衣服|Les vêtements|Kleidung|I vestiti|As roupas|Kleding'),
(47,'Los meses|Months|月份|Les mois|Monate|I mesi|Os meses|Maanden'),
(51,'Las verduras|Vegetables|蔬菜|Les légumes|Gemüse|La verdura|Os legumes|Groenten'),
(52,'La escuela|School|学校|L''école|Die Schule|La scuola|A escola|School'),
(53,'La casa|The house|房子|La maison|Das Haus|La casa|A casa|Het huis'),
(55,'Lugares de la ciudad|Places in town|城市里的地方|Les lieux en ville|Orte in der Stadt|I luoghi in città|Lugares da cidade|Plaatsen in de stad'),
(56,'Los transportes|Transport|交通工具|Les transports|Verkehrsmittel|I mezzi di trasporto|Os meios de transporte|Vervoer'),
(57,'Los precios|Prices|价格|Les prix|Preise|I prezzi|Os preços|Prijzen'),
(58,'Direcciones|Directions|方向|Les directions|Richtungen|Le indicazioni|Direções|Richtingen'),
(61,'Los sueños|Dreams|梦想|Les rêves|Träume|I sogni|Os sonhos|Dromen'),
(62,'Las profesiones|Jobs|职业|Les métiers|Berufe|Le professioni|As profissões|Beroepen'),
(64,'Las personas|People|人|Les personnes|Menschen|Le persone|As pessoas|Mensen'),
(65,'Las comidas del día|Meals|一日三餐|Les repas|Mahlzeiten|I pasti|As refeições|Maaltijden'),
(66,'Pronombres personales|Personal pronouns|人称代词|Les pronoms personnels|Personalpronomen|I pronomi personali|Pronomes pessoais|Persoonlijke voornaamwoorden'),
(67,'La edad|Age|年龄|L''âge|Das Alter|L''età|A idade|Leeftijd'),
(68,'Los mensajes|Messages|留言|Les messages|Nachrichten|I messaggi|Os recados|Berichten'),
(69,'La frecuencia|Frequency|频率|La fréquence|Häufigkeit|La frequenza|A frequência|Frequentie'),
(71,'Los idiomas|Languages|语言|Les langues|Sprachen|Le lingue|Os idiomas|Talen'),
(72,'¿Qué tal?|How are you?|你好吗？|Comment ça va ?|Wie geht''s?|Come va?|Como vai?|Hoe gaat het?'),
(73,'Expresiones de tiempo|Time expressions|时间表达|Les expressions de temps|Zeitangaben|Le espressioni di tempo|Expressões de tempo|Tijdsaanduidingen'),
(74,'Una vida sana|Healthy living|健康生活|Une vie saine|Gesund leben|Una vita sana|Vida saudável|Gezond leven'),
(75,'Las estaciones del año|Seasons|季节|Les saisons|Jahreszeiten|Le stagioni|As estações do ano|Seizoenen'),
(76,'La fruta|Fruit|水果|Les fruits|Obst|La frutta|As frutas|Fruit'),
(78,'Los sentimientos|Feelings|感受|Les sentiments|Gefühle|I sentimenti|Os sentimentos|Gevoelens'),
(79,'Los regalos|Gifts|礼物|Les cadeaux|Geschenke|I regali|Os presentes|Cadeaus'),
(80,'La amistad|Friendship|友谊|L''amitié|Freundschaft|L''amicizia|A amizade|Vriendschap'),
(81,'Las tareas de la casa|Household chores|家务|Les tâches ménagères|Hausarbeit|Le faccende di casa|As tarefas domésticas|Huishoudelijke taken'),
(82,'Salir|Going out|外出|Sortir|Ausgehen|Uscire|Sair|Uitgaan');

-- lists named like a lesson take that lesson's title
WITH x(wl,l) AS (VALUES(1,11),(3,7),(5,6),(7,12),(8,21),(10,22),(12,8),(15,13),(19,4),(20,23),(22,24),(24,2),(26,15),(29,25),(39,5),(40,26),(43,17),(48,18),(49,27),(50,9),(54,19),(59,20),(60,28),(70,29),(77,30))
 INSERT INTO wm SELECT x.wl,t FROM m JOIN x ON m.l=x.l WHERE m.k='T';
CREATE TEMP TABLE wc(wl,t);
INSERT INTO wc VALUES
(1,'tomar|to have (food or drink)|吃；喝|prendre|nehmen|prendere|tomar|nemen'),
(1,'la cuenta|the bill|账单|l''addition|die Rechnung|il conto|a conta|de rekening'),
(2,'buenos días|good morning|早上好|bonjour|guten Morgen|buongiorno|bom dia|goedemorgen'),
(2,'buenas tardes|good afternoon|下午好|bon après-midi|guten Tag|buon pomeriggio|boa tarde|goedemiddag'),
(3,'rojo|red|红色|rouge|rot|rosso|vermelho|rood'),
(3,'azul|blue|蓝色|bleu|blau|blu|azul|blauw'),
(3,'verde|green|绿色|vert|grün|verde|verde|groen'),
(3,'negro|black|黑色|noir|schwarz|nero|preto|zwart'),
(4,'la sopa|the soup|汤|la soupe|die Suppe|la zuppa|a sopa|de soep'),
(4,'el pescado|the fish|鱼|le poisson|der Fisch|il pesce|o peixe|de vis'),
(5,'uno|one|一|un|eins|uno|um|een'),
(5,'dos|two|二|deux|zwei|due|dois|twee'),
(5,'tres|three|三|trois|drei|tre|três|drie'),
(5,'siete|seven|七|sept|sieben|sette|sete|zeven'),
(5,'doce|twelve|十二|douze|zwölf|dodici|doze|twaalf'),
(5,'cuarenta|forty|四十|quarante|vierzig|quaranta|quarenta|veertig'),
(6,'el trabajo|the job|工作|le travail|die Arbeit|il lavoro|o trabalho|het werk'),
(6,'la empresa|the company|公司|l''entreprise|das Unternehmen|l''azienda|a empresa|het bedrijf'),
(7,'costar|to cost|花费|coûter|kosten|costare|custar|kosten'),
(8,'la experiencia|experience|经验|l''expérience|die Erfahrung|l''esperienza|a experiência|de ervaring'),
(9,'la talla|the size|尺码|la taille|die Größe|la taglia|o tamanho|de maat'),
(10,'el alquiler|the rent|房租|le loyer|die Miete|l''affitto|o aluguel|de huur'),
(11,'los muebles|the furniture|家具|les meubles|die Möbel|i mobili|os móveis|de meubels'),
(12,'lunes|Monday|星期一|lundi|Montag|lunedì|segunda-feira|maandag'),
(12,'viernes|Friday|星期五|vendredi|Freitag|venerdì|sexta-feira|vrijdag'),
(12,'sábado|Saturday|星期六|samedi|Samstag|sabato|sábado|zaterdag'),
(13,'hasta luego|see you later|回头见|à plus tard|bis später|a dopo|até logo|tot straks'),
(14,'gracias|thank you|谢谢|merci|danke|grazie|obrigado|dank je'),
(15,'la habitación|the room|房间|la chambre|das Zimmer|la camera|o quarto|de kamer'),
(15,'la llave|the key|钥匙|la clé|der Schlüssel|la chiave|a chave|de sleutel'),
(16,'la reserva|the reservation|预订|la réservation|die Reservierung|la prenotazione|a reserva|de reservering'),
(17,'el billete|the ticket|票|le billet|die Fahrkarte|il biglietto|a passagem|het kaartje'),
(17,'el andén|the platform|站台|le quai|der Bahnsteig|il binario|a plataforma|het perron'),
(18,'la maleta|the suitcase|行李箱|la valise|der Koffer|la valigia|a mala|de koffer'),
(19,'el padre|the father|父亲|le père|der Vater|il padre|o pai|de vader'),
(19,'la madre|the mother|母亲|la mère|die Mutter|la madre|a mãe|de moeder'),
(19,'los hermanos|brothers and sisters|兄弟姐妹|les frères et sœurs|die Geschwister|i fratelli|os irmãos|broers en zussen'),
(20,'la cuenta|the account|账户|le compte|das Konto|il conto|a conta|de rekening'),
(20,'la tarjeta|the card|卡|la carte|die Karte|la carta|o cartão|de pas'),
(21,'el dinero|money|钱|l''argent|das Geld|il denaro|o dinheiro|het geld'),
(22,'el vuelo|the flight|航班|le vol|der Flug|il volo|o voo|de vlucht'),
(22,'el pasaporte|the passport|护照|le passeport|der Reisepass|il passaporto|o passaporte|het paspoort'),
(23,'la tarjeta de embarque|the boarding pass|登机牌|la carte d''embarquement|die Bordkarte|la carta d''imbarco|o cartão de embarque|de instapkaart'),
(24,'me llamo|my name is|我叫|je m''appelle|ich heiße|mi chiamo|eu me chamo|ik heet'),
(24,'mucho gusto|nice to meet you|很高兴认识你|enchanté|freut mich|piacere|muito prazer|aangenaam'),
(25,'el pan|bread|面包|le pain|das Brot|il pane|o pão|het brood'),
(25,'el queso|cheese|奶酪|le fromage|der Käse|il formaggio|o queijo|de kaas'),
(25,'la paella|paella|西班牙海鲜饭|la paella|die Paella|la paella|a paella|de paella'),
(26,'¿qué le pasa?|what''s the matter?|您怎么了？|qu''est-ce qui ne va pas ?|was fehlt Ihnen?|che cosa le succede?|o que o senhor tem?|wat scheelt er?'),
(27,'las pastillas|the pills|药片|les comprimés|die Tabletten|le pastiglie|os comprimidos|de pillen'),
(28,'Londres|London|伦敦|Londres|London|Londra|Londres|Londen'),
(29,'quedar|to meet up|约见|se retrouver|sich treffen|vedersi|encontrar-se|afspreken'),
(30,'la fiesta|the party|聚会|la fête|die Party|la festa|a festa|het feest'),
(31,'mexicano|Mexican|墨西哥的|mexicain|mexikanisch|messicano|mexicano|Mexicaans'),
(32,'la hora|the hour|小时|l''heure|die Stunde|l''ora|a hora|het uur'),
(33,'el agua|water|水|l''eau|das Wasser|l''acqua|a água|het water'),
(33,'el café|coffee|咖啡|le café|der Kaffee|il caffè|o café|de koffie'),
(33,'la leche|milk|牛奶|le lait|die Milch|il latte|o leite|de melk'),
(34,'el perro|the dog|狗|le chien|der Hund|il cane|o cachorro|de hond'),
(34,'el gato|the cat|猫|le chat|die Katze|il gatto|o gato|de kat'),
(36,'la noche|the evening|晚上|le soir|der Abend|la sera|a noite|de avond'),
(37,'la cabeza|the head|头|la tête|der Kopf|la testa|a cabeça|het hoofd'),
(37,'la mano|the hand|手|la main|die Hand|la mano|a mão|de hand'),
(38,'¿dónde?|where?|哪里？|où ?|wo?|dove?|onde?|waar?'),
(39,'el camarero|the waiter|服务员|le serveur|der Kellner|il cameriere|o garçom|de ober'),
(40,'el fin de semana|the weekend|周末|le week-end|das Wochenende|il fine settimana|o fim de semana|het weekend'),
(41,'la playa|the beach|海滩|la plage|der Strand|la spiaggia|a praia|het strand'),
(43,'leer|to read|阅读|lire|lesen|leggere|ler|lezen'),
(43,'el tiempo libre|free time|业余时间|le temps libre|die Freizeit|il tempo libero|o tempo livre|de vrije tijd'),
(44,'el fútbol|football|足球|le football|der Fußball|il calcio|o futebol|het voetbal'),
(45,'la guitarra|the guitar|吉他|la guitare|die Gitarre|la chitarra|o violão|de gitaar'),
(46,'la chaqueta|the jacket|夹克|la veste|die Jacke|la giacca|a jaqueta|de jas'),
(46,'la camisa|the shirt|衬衫|la chemise|das Hemd|la camicia|a camisa|het overhemd'),
(46,'los zapatos|the shoes|鞋|les chaussures|die Schuhe|le scarpe|os sapatos|de schoenen'),
(47,'enero|January|一月|janvier|Januar|gennaio|janeiro|januari'),
(47,'mayo|May|五月|mai|Mai|maggio|maio|mei'),
(48,'en total|in total|一共|au total|insgesamt|in totale|no total|in totaal'),
(49,'el niño|the child|孩子|l''enfant|das Kind|il bambino|a criança|het kind'),
(50,'el sol|the sun|太阳|le soleil|die Sonne|il sole|o sol|de zon'),
(50,'la lluvia|the rain|雨|la pluie|der Regen|la pioggia|a chuva|de regen'),
(50,'llover|to rain|下雨|pleuvoir|regnen|piovere|chover|regenen'),
(51,'el tomate|the tomato|西红柿|la tomate|die Tomate|il pomodoro|o tomate|de tomaat'),
(52,'la escuela|the school|学校|l''école|die Schule|la scuola|a escola|de school'),
(53,'la casa|the house|房子|la maison|das Haus|la casa|a casa|het huis'),
(53,'la cocina|the kitchen|厨房|la cuisine|die Küche|la cucina|a cozinha|de keuken'),
(54,'levantarse|to get up|起床|se lever|aufstehen|alzarsi|levantar-se|opstaan'),
(55,'la estación|the station|车站|la gare|der Bahnhof|la stazione|a estação|het station'),
(55,'el banco|the bank|银行|la banque|die Bank|la banca|o banco|de bank'),
(56,'el tren|the train|火车|le train|der Zug|il treno|o trem|de trein'),
(56,'el autobús|the bus|公共汽车|le bus|der Bus|l''autobus|o ônibus|de bus'),
(57,'el euro|the euro|欧元|l''euro|der Euro|l''euro|o euro|de euro'),
(58,'a la derecha|on the right|在右边|à droite|rechts|a destra|à direita|rechts'),
(58,'lejos|far|远|loin|weit|lontano|longe|ver'),
(59,'hablar|to speak|说话|parler|sprechen|parlare|falar|spreken'),
(59,'llamar|to call|打电话|appeler|anrufen|chiamare|ligar|bellen'),
(60,'pronto|soon|很快|bientôt|bald|presto|logo|binnenkort'),
(61,'viajar|to travel|旅行|voyager|reisen|viaggiare|viajar|reizen'),
(62,'el estudiante|the student|学生|l''étudiant|der Student|lo studente|o estudante|de student'),
(62,'el médico|the doctor|医生|le médecin|der Arzt|il medico|o médico|de dokter'),
(64,'el señor|the gentleman|先生|le monsieur|der Herr|il signore|o senhor|de meneer'),
(65,'el desayuno|breakfast|早餐|le petit-déjeuner|das Frühstück|la colazione|o café da manhã|het ontbijt'),
(66,'yo|I|我|je|ich|io|eu|ik'),
(67,'¿cuántos años tienes?|how old are you?|你多大了？|quel âge as-tu ?|wie alt bist du?|quanti anni hai?|quantos anos você tem?|hoe oud ben je?'),
(68,'el mensaje|the message|留言|le message|die Nachricht|il messaggio|o recado|het bericht'),
(69,'siempre|always|总是|toujours|immer|sempre|sempre|altijd'),
(70,'recomendar|to recommend|建议|conseiller|empfehlen|consigliare|recomendar|aanraden'),
(71,'el español|Spanish|西班牙语|l''espagnol|Spanisch|lo spagnolo|o espanhol|Spaans'),
(71,'los idiomas|languages|语言|les langues|die Sprachen|le lingue|os idiomas|de talen'),
(72,'bien|well|好|bien|gut|bene|bem|goed'),
(73,'hoy|today|今天|aujourd''hui|heute|oggi|hoje|vandaag'),
(73,'mañana|tomorrow|明天|demain|morgen|domani|amanhã|morgen'),
(74,'dormir|to sleep|睡觉|dormir|schlafen|dormire|dormir|slapen'),
(74,'el ejercicio|exercise|运动|l''exercice|die Bewegung|l''esercizio fisico|o exercício|de beweging'),
(75,'el verano|summer|夏天|l''été|der Sommer|l''estate|o verão|de zomer'),
(75,'el invierno|winter|冬天|l''hiver|der Winter|l''inverno|o inverno|de winter'),
(76,'la naranja|the orange|橙子|l''orange|die Orange|l''arancia|a laranja|de sinaasappel'),
(76,'la manzana|the apple|苹果|la pomme|der Apfel|la mela|a maçã|de appel'),
(77,'volver|to go back|回去|rentrer|zurückkehren|tornare|voltar|teruggaan'),
(77,'echar de menos|to miss|想念|regretter|vermissen|sentire la mancanza di|sentir falta de|missen'),
(78,'contento|happy|高兴|content|froh|contento|contente|blij'),
(78,'triste|sad|难过|triste|traurig|triste|triste|verdrietig'),
(78,'cansado|tired|累|fatigué|müde|stanco|cansado|moe'),
(79,'el regalo|the present|礼物|le cadeau|das Geschenk|il regalo|o presente|het cadeau'),
(80,'el amigo|the friend|朋友|l''ami|der Freund|l''amico|o amigo|de vriend'),
(81,'cocinar|to cook|做饭|cuisiner|kochen|cucinare|cozinhar|koken'),
(82,'el cine|the cinema|电影院|le cinéma|das Kino|il cinema|o cinema|de bioscoop');

-- ---------- generated content ----------
-- sp: every '|'-separated text split into (src,id,gi,tx); gi is the language index of g.
CREATE TEMP TABLE sp AS WITH RECURSIVE x(src,id,gi,tx,rest) AS (
 SELECT 'm',rowid,-1,NULL,t||'|' FROM m UNION ALL
 SELECT 's',rowid,-1,NULL,t||'|' FROM s UNION ALL
 SELECT 'k',rowid,-1,NULL,ks||'|' FROM s WHERE ks IS NOT NULL UNION ALL
 SELECT 'wm',rowid,-1,NULL,t||'|' FROM wm UNION ALL
 SELECT 'wc',rowid,-1,NULL,t||'|' FROM wc UNION ALL
 SELECT src,id,gi+1,substr(rest,1,instr(rest,'|')-1),substr(rest,instr(rest,'|')+1) FROM x WHERE rest<>'')
 SELECT src,id,gi,tx FROM x WHERE gi>=0;
CREATE TEMP VIEW mu AS SELECT m.l,m.k,g.i gi,g.n gn,sp.tx FROM m JOIN sp ON sp.src='m' AND sp.id=m.rowid JOIN g ON g.i=sp.gi;
CREATE TEMP VIEW su AS SELECT s.l,s.n,s.w,s.wl,g.i gi,g.n gn,coalesce(s.sp||': ','')||sp.tx tx,sp.tx bare
 FROM s JOIN sp ON sp.src='s' AND sp.id=s.rowid JOIN g ON g.i=sp.gi;

-- hhLessonMaster: 8 languages x 30 lessons; Level Low 1-10, Mid 11-20, High 21-30; LessonSeqNo = lesson number.
INSERT INTO hhLessonMaster
 SELECT t.tx,t.gn,CASE WHEN t.l<=10 THEN 'Low' WHEN t.l<=20 THEN 'Mid' ELSE 'High' END,t.l,h.tx
 FROM mu t JOIN mu h ON h.l=t.l AND h.gi=t.gi AND h.k='H' WHERE t.k='T' ORDER BY t.gi,t.l;

-- hhLessonSentenceInfo: Spanish sentence n has SentenceSeqNo 2n-1, every translation 2n,
-- so Spanish + one other language ordered by SentenceSeqNo alternate (getLessonHtmlforSayit).
INSERT INTO hhLessonSentenceInfo SELECT l,tx,gn,CASE gi WHEN 0 THEN 2*n-1 ELSE 2*n END FROM su ORDER BY l,gi,n;

-- hhLessonShortSentences: the say-it/write-it sentences (same n in every language, SentenceSeqNo = n).
-- LessonId = lesson number for the Spanish rows and lesson + 100*language index for the translations,
-- so "count(*) ... GROUP BY LessonId LIMIT 0,30" yields, in order, the number of Spanish sentence
-- clips (<n>-1.mp3 .. <n>-<count>.mp3) of lessons 1..30.
INSERT INTO hhLessonShortSentences SELECT l,l+100*gi,tx,gn,n FROM su ORDER BY l,gi,n;

-- hhSentenceWL: vocabulary page. Spanish rows carry the sentence with its linked word, English rows the
-- translation; both carry the list (WL) that the lesson's audio download reads from the English rows.
INSERT INTO hhSentenceWL
 SELECT l,CASE gi WHEN 0 THEN replace(tx,w,'<a onClick="javascript: linkClicked(''textclick:::'||wl||''')">'||w||'</a>') ELSE tx END,'WL '||wl,gn
 FROM su WHERE w IS NOT NULL AND gi IN (0,1) ORDER BY l,n,gi;

-- Word lists, one column per language.
INSERT INTO hhWLMaster SELECT 'WL '||wl,max(CASE gi WHEN 1 THEN tx END),max(CASE gi WHEN 0 THEN tx END),max(CASE gi WHEN 2 THEN tx END),
 max(CASE gi WHEN 3 THEN tx END),max(CASE gi WHEN 4 THEN tx END),max(CASE gi WHEN 5 THEN tx END),max(CASE gi WHEN 6 THEN tx END),max(CASE gi WHEN 7 THEN tx END)
 FROM wm JOIN sp ON sp.src='wm' AND sp.id=wm.rowid GROUP BY wl ORDER BY wl;
-- WLWord "WL<list> <card>" names the card's clip: raw resource wl<list>_<card>, download WL_<list>_<card>.mp3.
INSERT INTO hhWLDetails SELECT 'WL '||wl,'WL'||wl||' '||(SELECT count(*) FROM wc c WHERE c.wl=wc.wl AND c.rowid<=wc.rowid),
 max(CASE gi WHEN 1 THEN tx END),max(CASE gi WHEN 0 THEN tx END),max(CASE gi WHEN 2 THEN tx END),max(CASE gi WHEN 3 THEN tx END),
 max(CASE gi WHEN 4 THEN tx END),max(CASE gi WHEN 5 THEN tx END),max(CASE gi WHEN 6 THEN tx END),max(CASE gi WHEN 7 THEN tx END)
 FROM wc JOIN sp ON sp.src='wc' AND sp.id=wc.rowid GROUP BY wc.rowid ORDER BY wl,wc.rowid;
-- hhWL: one row per downloadable clip of a list, once for Spanish (level downloads) and once for English (lesson downloads).
INSERT INTO hhWL SELECT WL,g.n FROM hhWLDetails,g WHERE g.i IN (0,1) ORDER BY hhWLDetails.rowid,g.i;

-- ---------- practice: 5 fill-in-the-gap questions per lesson, 4 answers each ----------
CREATE TEMP TABLE ka AS SELECT s.l,s.n,sp.tx w,sp.gi r,
 row_number() OVER (PARTITION BY s.l ORDER BY s.n,sp.gi)-1 x,count(*) OVER (PARTITION BY s.l) c,
 row_number() OVER (PARTITION BY s.l ORDER BY sp.gi,s.n) pr FROM s JOIN sp ON sp.src='k' AND sp.id=s.rowid;
CREATE TEMP TABLE q AS SELECT l,n,w,x,c,row_number() OVER (PARTITION BY l ORDER BY n,r)-1 qi FROM ka WHERE pr<=5;
-- Wrong options: the lesson's keys from the other sentences, taken cyclically after the right one.
CREATE TEMP TABLE d AS SELECT q.l,q.qi,b.w,row_number() OVER (PARTITION BY q.l,q.qi ORDER BY (b.x-q.x+q.c)%q.c) dj
 FROM q JOIN ka b ON b.l=q.l AND b.n<>q.n AND b.w<>q.w;
-- Lesson 16: which hour is it? Hours asked, and wrong hours 1, 4 and 7 hours later.
CREATE TEMP TABLE q16(qi,h);
INSERT INTO q16 VALUES(0,3),(1,5),(2,8),(3,10),(4,12);
CREATE TEMP TABLE a(l,qi,pos,w,c);
INSERT INTO a SELECT l,qi,qi%4,w,'C' FROM q;
INSERT INTO a SELECT l,qi,CASE WHEN dj-1<qi%4 THEN dj-1 ELSE dj END,w,'IC' FROM d WHERE dj<=3;
INSERT INTO a SELECT 16,qi,qi%4,es,'C' FROM q16 JOIN hr ON hr.k=h;
INSERT INTO a SELECT 16,qi,CASE WHEN o.j-1<qi%4 THEN o.j-1 ELSE o.j END,hr.es,'IC'
 FROM q16,(SELECT 1 j,1 off UNION ALL SELECT 2,4 UNION ALL SELECT 3,7) o JOIN hr ON hr.k=(h-1+o.off)%12+1;
INSERT INTO hhLessonQuestions SELECT l+30,tx FROM (
 SELECT q.l,q.qi,'Completa: '||coalesce(s.sp||': ','')||replace(su.bare,q.w,'___') tx FROM q JOIN s ON s.l=q.l AND s.n=q.n JOIN su ON su.l=q.l AND su.n=q.n AND su.gi=0
 UNION ALL SELECT 16,qi,'Completa: Son las ___. ('||h||':00)' FROM q16) ORDER BY l,qi;
-- Correct: 'C' marks the right answer, 'IC' the wrong ones (LessonDescription treats a marker containing "IC" as wrong).
INSERT INTO hhLessonAnswers SELECT l+30,w,c FROM a ORDER BY l,qi,pos;
COMMIT;
