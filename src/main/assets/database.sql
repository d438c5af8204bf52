CREATE TABLE font (
    id INTEGER PRIMARY KEY,
    ukuran_font TEXT,
    warna TEXT,
    tema TEXT,
    favorit_aktif TEXT,
    riwayat_aktif TEXT,
    suara_aktif TEXT,
    salin_aktif TEXT,
    alarm_aktif TEXT
);

INSERT INTO font (id, ukuran_font, warna, tema, favorit_aktif, riwayat_aktif, suara_aktif, salin_aktif, alarm_aktif)
VALUES (1, '17px', 'hitam', 'terang', 'Active', 'Active', 'Active', 'Active', 'Active');

CREATE TABLE kategori (
    id INTEGER PRIMARY KEY,
    id_chapter INTEGER,
    nama TEXT,
    icon TEXT
);

INSERT INTO kategori (id, id_chapter, nama, icon) VALUES
    (1, 1, 'Microsoft Word', 'msword'),
    (2, 1, 'Microsoft Excel', 'msexcel'),
    (3, 1, 'Microsoft PowerPoint', 'mspowerpoint'),
    (4, 1, 'Photoshop', 'photoshop'),
    (5, 2, 'Shortcut Keyboard', 'applainnya'),
    (6, 2, 'Bahasa Arab Sehari-Hari', 'applainnya'),
    (72, 3, 'Kata-kata Mutiara', 'applainnya');

CREATE TABLE tbcoreldraw (
    id INTEGER PRIMARY KEY,
    icon TEXT,
    judul TEXT,
    favorit INTEGER,
    id_kategori INTEGER,
    isi TEXT
);

INSERT INTO tbcoreldraw (id, icon, judul, favorit, id_kategori, isi)
WITH RECURSIVE nomor(n) AS (
    SELECT 0
    UNION ALL
    SELECT n + 1 FROM nomor WHERE n < 161
)
SELECT nomor.n,
       CASE WHEN nomor.n % 24 = 0 THEN 'contoh' ELSE '' END,
       kategori.nama || ' ' || (nomor.n % 24 + 1),
       0,
       kategori.id,
       '<p>' || kategori.nama || ' bagian ' || (nomor.n % 24 + 1) || '. Ini adalah isi tutorial singkat untuk dibaca tanpa internet.</p>'
FROM nomor
JOIN kategori ON kategori.id = CASE nomor.n / 24
    WHEN 0 THEN 1
    WHEN 1 THEN 2
    WHEN 2 THEN 3
    WHEN 3 THEN 4
    WHEN 4 THEN 5
    WHEN 5 THEN 6
    ELSE 72
END;

CREATE TABLE favorit (
    id_artikel INTEGER PRIMARY KEY
);

CREATE TABLE riwayat (
    id_artikel INTEGER,
    kategori INTEGER,
    judul TEXT
);
