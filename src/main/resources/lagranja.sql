-- Data model "lagranja": one table per data file, the first column of each being its key.
CREATE TABLE IF NOT EXISTS usuarios (usuariosid INT AUTO_INCREMENT PRIMARY KEY, usuario VARCHAR(50), clave VARCHAR(50));
CREATE TABLE IF NOT EXISTS clientes (clientesid INT AUTO_INCREMENT PRIMARY KEY, codigo VARCHAR(20), nombre VARCHAR(100), inactivo INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS productos (productosid INT AUTO_INCREMENT PRIMARY KEY, nombre VARCHAR(100), inactivo INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ordenes (orderid INT AUTO_INCREMENT PRIMARY KEY, ordernum VARCHAR(100), orderdate DATE, orderstatus INT DEFAULT 0, usuariosid INT, clientesid INT, peso_total DECIMAL(12,3) DEFAULT 0, orderproducto INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ordenes_lineas (ordlineid INT AUTO_INCREMENT PRIMARY KEY, orderid INT, clientesid INT, productoid INT, peso_total DECIMAL(12,3) DEFAULT 0, displayorder INT);
CREATE TABLE IF NOT EXISTS ordennum (orderdate DATE PRIMARY KEY, number INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS preferencias (preferenciasid INT AUTO_INCREMENT PRIMARY KEY);
